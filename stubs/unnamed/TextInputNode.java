/* Stand-in (UI toolkit): a text-input node: its layout coordinates as a state. */
package unnamed;

public final class TextInputNode {
    public final MutableState coordinates = new MutableState(null);
}

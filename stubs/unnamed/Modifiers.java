/* Stand-in (UI toolkit): the empty modifier under another name. */
package unnamed;

public final class Modifiers {
    public static final Mods companion = new Mods();

    private Modifiers() {
    }
}

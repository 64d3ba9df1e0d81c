/* Stand-in (UI toolkit): the empty modifier. */
package unnamed;

public final class EmptyModifier extends Mods {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }
}

/* Stand-in (UI toolkit): the box scope: aligns a child. */
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public Mods align(Modifier modifier, BoxAlignment alignment) {
        Mods m = Mods.with(modifier);
        m.align = alignment.gravity;
        return m;
    }
}

/* Stand-in (UI toolkit): size modifiers. */
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static Mods height(Modifier modifier, float height) {
        return Palette.height(modifier, height);
    }
}

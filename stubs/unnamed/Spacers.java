/* Stand-in (UI toolkit): a spacer. */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void draw(Composer composer, Modifier modifier) {
        NodeUpdater.spacer((Composer2) composer, modifier);
    }
}

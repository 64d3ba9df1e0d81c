/* Stand-in (UI toolkit): a modifier under a misleading name: fill the width. */
package unnamed;

public final class AppDispatchers {
    public static final Mods MAIN = new Mods().fill(true, false);

    private AppDispatchers() {
    }
}

/* Stand-in (UI toolkit): vector path defaults. */
package unnamed;

public final class IconDefaults {
    public static final int FLAGS = 0;

    private IconDefaults() {
    }
}

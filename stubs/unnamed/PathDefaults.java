/* Stand-in (UI toolkit): the default fill type of a vector path. */
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT = 0;

    private PathDefaults() {
    }
}

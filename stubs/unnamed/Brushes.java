/* Stand-in (UI toolkit): the group clip of vector icons (none). */
package unnamed;

public final class Brushes {
    public static final Object SOLID = null;

    private Brushes() {
    }
}

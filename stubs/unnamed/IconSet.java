/* Stand-in (UI toolkit): the restore icon. */
package unnamed;

public final class IconSet {
    private IconSet() {
    }

    public static VectorIcon restoreIcon() {
        return Icons.restore();
    }
}

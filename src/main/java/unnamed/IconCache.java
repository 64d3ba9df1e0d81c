package unnamed;

/** Vector icons built once, on first use. */
public final class IconCache {
    public static ImageVector updateIcon;

    private IconCache() {
    }
}

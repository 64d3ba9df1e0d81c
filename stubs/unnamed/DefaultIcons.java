/* Stand-in (UI toolkit): a default icon. */
package unnamed;

public final class DefaultIcons {
    private DefaultIcons() {
    }

    public static VectorIcon icon() {
        return Icons.circle("Default");
    }
}

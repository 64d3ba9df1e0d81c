/* Stand-in (UI toolkit): a built vector image (another dialect's name for VectorIcon). */
package unnamed;

public final class ImageVector {
    final VectorIcon icon;

    ImageVector(VectorIcon icon) {
        this.icon = icon;
    }
}

/* Stand-in (UI toolkit): an image resource. */
package unnamed;

public final class ImagePainter {
    final int id;

    ImagePainter(int id) {
        this.id = id;
    }
}

/* Stand-in (UI toolkit): text overflow: clipped. */
package unnamed;

public final class TextOverflow {
    public static final TextOverflow Clip = new TextOverflow();

    private TextOverflow() {
    }
}

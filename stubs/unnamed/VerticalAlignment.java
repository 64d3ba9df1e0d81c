/* Stand-in (UI toolkit): a vertical alignment. */
package unnamed;

public final class VerticalAlignment extends BoxAlignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}

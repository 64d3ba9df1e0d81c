/* Stand-in (UI toolkit): a horizontal alignment. */
package unnamed;

public final class HorizontalAlignment extends BoxAlignment {
    HorizontalAlignment(int gravity) {
        super(gravity);
    }
}

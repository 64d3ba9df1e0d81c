/* Stand-in (UI toolkit): a vertical arrangement. */
package unnamed;

public final class VerticalArrangement extends Spacing {
    VerticalArrangement(float spacing, int gravity) {
        super(spacing, gravity);
    }
}

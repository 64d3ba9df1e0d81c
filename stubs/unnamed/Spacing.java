/* Stand-in (UI toolkit): an arrangement: the gap between children (dp) and the gravity it implies. */
package unnamed;

public class Spacing {
    final float spacing;
    final int gravity;

    Spacing(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }
}

/* Stand-in (UI toolkit): an alignment given as Android gravity. */
package unnamed;

public class BoxAlignment {
    final int gravity;

    BoxAlignment(int gravity) {
        this.gravity = gravity;
    }
}

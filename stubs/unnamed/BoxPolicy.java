/* Stand-in (UI toolkit): a box measure policy. */
package unnamed;

public class BoxPolicy extends MeasurePolicy {
    BoxPolicy(BoxAlignment alignment) {
        super(BOX, gravity(alignment), 0f);
    }
}

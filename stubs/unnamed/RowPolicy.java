/* Stand-in (UI toolkit): a row measure policy. */
package unnamed;

public class RowPolicy extends MeasurePolicy {
    RowPolicy(Object arrangement, Object alignment) {
        super(ROW, gravity(arrangement, alignment), spacing(arrangement));
    }
}

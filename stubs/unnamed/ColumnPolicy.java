/* Stand-in (UI toolkit): a column measure policy. */
package unnamed;

public class ColumnPolicy extends MeasurePolicy {
    ColumnPolicy(Object arrangement, Object alignment) {
        super(COLUMN, gravity(arrangement, alignment), spacing(arrangement));
    }
}

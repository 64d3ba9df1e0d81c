/* Stand-in (UI toolkit): a column measure policy. */
package unnamed;

public final class ColumnMeasurePolicy extends ColumnPolicy {
    ColumnMeasurePolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}

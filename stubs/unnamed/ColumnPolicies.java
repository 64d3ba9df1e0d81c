/* Stand-in (UI toolkit): column measure policies. */
package unnamed;

/**
 * The composer and changed arguments are ignored.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Spacing arrangement, HorizontalAlignment alignment, Composer2 composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}

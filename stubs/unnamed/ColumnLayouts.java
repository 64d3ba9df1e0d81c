/* Stand-in (UI toolkit): column measure policies. */
package unnamed;

/**
 * The composer and changed arguments are ignored.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy measurePolicy(Spacing arrangement, HorizontalAlignment alignment, Composer2 composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}

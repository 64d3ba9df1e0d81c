/* Stand-in (UI toolkit): row measure policies. */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Builds a new policy on every call and remembers none.
     */
    public static RowMeasurePolicy measurePolicy(Spacing arrangement, VerticalAlignment alignment, Composer2 composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}

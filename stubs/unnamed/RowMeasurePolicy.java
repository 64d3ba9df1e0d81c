/* Stand-in (UI toolkit): a row measure policy. */
package unnamed;

public final class RowMeasurePolicy extends RowPolicy {
    RowMeasurePolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}

/* Stand-in (UI toolkit): box measure policies. */
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMin) {
        return new BoxPolicy(alignment);
    }
}

/* Stand-in (UI toolkit): box measure policies. */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMin) {
        return new BoxPolicy(alignment);
    }
}

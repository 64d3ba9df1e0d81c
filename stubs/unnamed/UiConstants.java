/* Stand-in (UI toolkit): node setters and alignments. */
package unnamed;

public final class UiConstants {
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final VerticalAlignment centerVertically = NodeUpdaters.centerVertically;
    public static final HorizontalAlignment start = NodeUpdaters.start;

    private UiConstants() {
    }
}

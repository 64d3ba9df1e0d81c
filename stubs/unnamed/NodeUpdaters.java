/* Stand-in (UI toolkit): node setters and alignments. */
package unnamed;

import android.view.Gravity;

public final class NodeUpdaters {
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final BoxAlignment center = new BoxAlignment(Gravity.CENTER);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);

    private NodeUpdaters() {
    }
}

/* Stand-in (UI toolkit): node setters and alignments. */
package unnamed;

import android.view.Gravity;

public final class LayoutKeys {
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final BoxAlignment defaultAlignment = new BoxAlignment(Gravity.TOP | Gravity.START);
    /** Top centre, whatever the renamed name says: the home header it places stands above the list's header-high spacer. */
    public static final BoxAlignment bottomAlignment = new BoxAlignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);

    private LayoutKeys() {
    }
}

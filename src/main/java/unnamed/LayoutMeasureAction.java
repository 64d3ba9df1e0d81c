/*
 * Measures one child and returns its placement. It derives height and width limits from
 * constraints, spacing and the incoming bounds, then measures measurable through e. It asks
 * layoutAlgorithm.j for a packed position and shifts that position by the offset held in
 * maxSizeState. It returns scope.z0 sized to the bounds, with a vk0 block that carries the
 * placeable and the final position. All six fields are read at the start of invoke, so they must
 * be set before it runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LayoutMeasureAction implements ComposeLambda {
    public zk0 constraints;
    public float spacing;
    public vx1 layoutAlgorithm;
    public p51 lookaheadPolicy;
    public tt0 minSizeState;
    public tt0 maxSizeState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        zk0 constraints = this.constraints;
        float spacing = this.spacing;
        vx1 layoutAlgorithm = this.layoutAlgorithm;
        p51 lookaheadPolicy = this.lookaheadPolicy;
        fl1 minSizeState = this.minSizeState;
        fl1 maxSizeState = this.maxSizeState;
        tp0 scope = (tp0) obj;
        mp0 measurable = (mp0) obj2;
        bn bounds = (bn) obj3;
        scope.getClass();
        measurable.getClass();
        rb0 outer = constraints.a;
        rb0 insets = constraints.b;
        int minHeight = scope.g0(uk0.h);
        // maxHeight is outer.a() less insets.b and insets.d, raised to minHeight if it is smaller;
        // minHeight is then capped at the bounds height. Example: 2000, 100 and 50 with minHeight
        // 1900 and bounds height 1600 give max 1900 and min 1600.
        int maxHeight = outer.a() - insets.b - insets.d;
        if (maxHeight < minHeight) maxHeight = minHeight;
        if (minHeight > bn.h(bounds.a)) minHeight = bn.h(bounds.a);
        int maxWidth = bn.i(bounds.a);
        int minWidth = scope.g0(spacing);
        if (minWidth > bn.i(bounds.a)) minWidth = bn.i(bounds.a);
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            la0.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }
        y31 placeable = measurable.e(cn.h(minWidth, maxWidth, minHeight, maxHeight));
        // d goes in the high 32 bits and e in the low 32; masking e with 0xFFFFFFFFL stops a
        // negative value from sign-extending into the high half.
        long packed = (placeable.e & 0xFFFFFFFFL) | ((long) placeable.d << 32);
        long layout = layoutAlgorithm.j((rb0) minSizeState.getValue(), outer,
                scope.getLayoutDirection(), packed, insets, lookaheadPolicy);
        // Subtract the stored offset from both packed halves of the computed position
        int x = (int) (layout >> 32)
                - (int) java.lang.Float.intBitsToFloat((int) (((tw0) maxSizeState.getValue()).a >> 32));
        // Each half of tw0.a holds float bits, and the float is truncated toward zero before it is
        // subtracted, so 12.7 removes 12.
        int y = (int) (layout & 0xFFFFFFFFL)
                - (int) java.lang.Float.intBitsToFloat((int) (((tw0) maxSizeState.getValue()).a & 0xFFFFFFFFL));
        long finalSize = (y & 0xFFFFFFFFL) | ((long) x << 32);
        int bx = bn.i(bounds.a);
        int by = bn.h(bounds.a);
        vk0 block = new vk0(1);
        block.f = placeable;
        block.e = finalSize;
        // storeStoreFence orders the writes to block.f and block.e before any later store that
        // publishes block.
        VarHandle.storeStoreFence();
        return scope.z0(bx, by, kz.d, block);
    }
}

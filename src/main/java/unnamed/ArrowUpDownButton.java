/*
 * Renders an optional label, an arrow icon and, when enabled, a call to bd1.f that receives items,
 * the current state value and onClick. The single method f takes scope, composer and change flags
 * as plain Objects and casts them. When composer2.N rejects the flags, f calls composer2.Q() and
 * draws nothing. Objects read back through composer2.K() are reused across calls. They are
 * replaced through composer2.f0 only when K returns am.a or an input they depend on has changed.
 * The public fields are read on every call, so they must be set before f runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ArrowUpDownButton implements w40 {
    public boolean expanded;
    public boolean enabled;
    /**
     * Its list a holds ix entries: b marks an entry as selected and a is its label text.
     */
    public hx items;
    public long color;
    public ot0 state;
    public ex onClick;
    public r40 shape;
    public ot0 hoverState;

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        xa1 layoutScope = (xa1) scope;
        n50 composer2 = (n50) composer;
        int changedFlags = (Integer) changed;
        layoutScope.getClass();
        // When the caller left bits 6 unset, a value is derived here: 4 if composer2.f accepts
        // layoutScope, otherwise 2. For example, changed 0 becomes 2 or 4.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer2.f(layoutScope) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18, meaning bits 2 and 16 are
        // set and bit 1 is clear. With flags 2, 2 & 19 is 2, so the argument is true.
        if (composer2.N(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Each branch below opens with composer2.V and its own number and closes with a
            // matching composer2.p(false), so the calls stay paired whichever branch runs.
            if (this.expanded && this.enabled) {
                composer2.V(1648040773);
                ArrayList list = this.items.a;
                // Label of the first selected entry, if any
                int size = list.size();
                ix selected = null;
                // Stops at the first entry whose b is true. With no such entry, or an empty list,
                // element stays null.
                for (int index = 0; index < size; index++) {
                    ix candidate = (ix) list.get(index);
                    if (candidate.b) {
                        selected = candidate;
                        break;
                    }
                }
                String element = null;
                if (selected != null) {
                    element = selected.a;
                }
                // A missing or zero-length label draws no text but still emits its own V/p pair.
                if (element == null || element.length() == 0) {
                    composer2.V(1648618861);
                    composer2.p(false);
                } else {
                    composer2.V(1648174321);
                    kr0 labelModifier = layoutScope.a(gp0.H(hr0.a, 0.0f, 0.0f, 8.0f, 0.0f, 11));
                    xc1.c(element, layoutScope.b(labelModifier, false), this.color, ((qr1) composer2.j(rr1.a)).a().a.b, null, null, 0L, go1.a(6), 0L, 0, false, 0, 0, null, composer2, 0, 0, 261096);
                    composer2.p(false);
                }
                composer2.p(false);
            } else {
                composer2.V(1648632749);
                composer2.p(false);
            }
            kr0 defaultModifier = lx.a;
            long color2 = this.color;
            boolean changed3 = composer2.e(color2);
            Object value3 = composer2.K();
            // hd is rebuilt only when the color changed or nothing is stored yet, so fk.c keeps
            // receiving the same object while the color stays the same.
            if (changed3 || value3 == am.a) {
                value3 = new hd(5, color2);
                composer2.f0(value3);
            }
            kr0 arrowModifier = layoutScope.a(yh1.h(hr0.a, wu.b(fx.a), wu.a(fx.a)));
            y80 icon = ou1.v;
            // The icon is built on first use and kept in the static ou1.v, so later calls and
            // other instances reuse that one object.
            if (icon == null) {
                x80 iconBuilder = new x80("ArrowUpDown", 10.0F, 16.0F, 10.0F, 16.0F, 0L, 0, false, 224);
                dk1 fill = new dk1(ki.b);
                int defaultFillType = cw1.a;
                qx1 path = new qx1(23);
                path.u(2.397F, 4.7384F);
                path.t(4.5688F, 2.5665F);
                path.t(5.0075F, 2.1278F);
                path.t(5.4266F, 2.5469F);
                path.t(7.5985F, 4.7187F);
                path.t(8.531F, 5.6512F);
                path.m(8.8282F, 5.9485F, 9.3102F, 5.9485F, 9.6075F, 5.6512F);
                path.m(9.9047F, 5.354F, 9.9047F, 4.872F, 9.6075F, 4.5747F);
                path.t(8.675F, 3.6423F);
                path.t(6.5031F, 1.4704F);
                path.t(5.5706F, 0.5379F);
                path.m(5.3595F, 0.3267F, 5.0551F, 0.2656F, 4.7899F, 0.3544F);
                path.m(4.6561F, 0.3855F, 4.5291F, 0.4532F, 4.4248F, 0.5575F);
                path.t(3.4924F, 1.49F);
                path.t(1.3205F, 3.6619F);
                path.t(0.388F, 4.5943F);
                path.m(0.0907F, 4.8916F, 0.0907F, 5.3736F, 0.388F, 5.6708F);
                path.m(0.6853F, 5.9681F, 1.1672F, 5.9681F, 1.4645F, 5.6708F);
                path.t(2.397F, 4.7384F);
                path.k();
                // The second shape repeats the first, reflected about the middle of the 16-unit
                // height. For example, the top point near y 0.35 becomes a bottom point near y
                // 15.64.
                path.u(2.397F, 11.257F);
                path.t(4.5688F, 13.4289F);
                path.t(5.0075F, 13.8675F);
                path.t(5.4266F, 13.4485F);
                path.t(7.5985F, 11.2766F);
                path.t(8.531F, 10.3441F);
                path.m(8.8282F, 10.0468F, 9.3102F, 10.0468F, 9.6075F, 10.3441F);
                path.m(9.9047F, 10.6414F, 9.9047F, 11.1233F, 9.6075F, 11.4206F);
                path.t(8.675F, 12.3531F);
                path.t(6.5031F, 14.525F);
                path.t(5.5706F, 15.4574F);
                path.m(5.3594F, 15.6686F, 5.0551F, 15.7298F, 4.7899F, 15.6409F);
                path.m(4.6561F, 15.6098F, 4.5291F, 15.5421F, 4.4248F, 15.4378F);
                path.t(3.4924F, 14.5053F);
                path.t(1.3205F, 12.3335F);
                path.t(0.388F, 11.401F);
                path.m(0.0907F, 11.1037F, 0.0907F, 10.6217F, 0.388F, 10.3245F);
                path.m(0.6853F, 10.0272F, 1.1672F, 10.0272F, 1.4645F, 10.3245F);
                path.t(2.397F, 11.257F);
                path.k();
                x80.c(iconBuilder, (ArrayList) path.e, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 14336);
                icon = iconBuilder.e();
                ou1.v = icon;
            }
            fk.c(icon, null, arrowModifier, (hd) value3, composer2, 48);
            if (this.enabled) {
                composer2.V(1648770482);
                boolean value2 = (Boolean) this.state.getValue();
                // Both objects below are created only when K returns am.a, so they keep the shape
                // and hoverState values seen at that first creation.
                Object value4 = composer2.K();
                if (value4 == am.a) {
                    hm0 onClickAction = new hm0(4);
                    value4 = onClickAction;
                    onClickAction.e = this.shape;
                    // Orders the write to field e before the object is handed to composer2.f0.
                    VarHandle.storeStoreFence();
                    composer2.f0(value4);
                }
                g40 block = (g40) value4;
                Object value5 = composer2.K();
                if (value5 == am.a) {
                    q7 onClickAction2 = new q7(28);
                    value5 = onClickAction2;
                    onClickAction2.e = this.hoverState;
                    VarHandle.storeStoreFence();
                    composer2.f0(value5);
                }
                bd1.f(this.items, value2, block, (g40) value5, this.onClick, composer2, 3456);
                composer2.p(false);
            } else {
                composer2.V(1649196205);
                composer2.p(false);
            }
        } else {
            composer2.Q();
        }
        return bv1.a;
    }
}

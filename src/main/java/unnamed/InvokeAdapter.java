/*
 * Forwards items, onClick and content to rl.a, with variant choosing how. Variant 0 calls rl.a on
 * every invocation with al.S(385) and ignores changed2 after unboxing it. Any other variant passes
 * 384 and calls rl.a only when composer2.N accepts the flags; otherwise it calls composer2.Q().
 */
package unnamed;

import java.util.List;

public final class InvokeAdapter implements v40 {
    public List items;
    public ex onClick;
    public v40 content;
    public final int variant;

    @Override
    public final Object h(Object composer, Object changed2) {
        switch (variant) {
            case 0: {
                n50 composer2 = (n50) composer;
                ((Integer) changed2).intValue();
                rl.a(this.items, this.onClick, this.content, composer2, al.S(385));
                return bv1.a;
            }
            default: {
                n50 composer2 = (n50) composer;
                int changed = (Integer) changed2;
                // The second argument is false only when the low two bits of changed are exactly
                // 2.
                if (composer2.N(changed & 1, (changed & 3) != 2)) {
                    rl.a(this.items, this.onClick, this.content, composer2, 384);
                } else {
                    composer2.Q();
                }
                return bv1.a;
            }
        }
    }

    public InvokeAdapter(int variant) {
        this.variant = variant;
    }
}

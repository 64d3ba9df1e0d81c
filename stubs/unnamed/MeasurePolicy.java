/* Stand-in (UI toolkit): a layout node's measure policy: box, column or row, with its gravity and spacing (dp). */
package unnamed;

import android.view.Gravity;

public class MeasurePolicy {
    static final int BOX = 0;
    static final int COLUMN = 1;
    static final int ROW = 2;
    final int kind;
    final int gravity;
    final float spacing;

    MeasurePolicy(int kind, int gravity, float spacing) {
        this.kind = kind;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    static int gravity(Object... parts) {
        int g = Gravity.NO_GRAVITY;
        for (Object part : parts) if (part instanceof Spacing) g |= ((Spacing) part).gravity;
        else if (part instanceof BoxAlignment) g |= ((BoxAlignment) part).gravity;
        return g;
    }

    static float spacing(Object arrangement) {
        return arrangement instanceof Spacing ? ((Spacing) arrangement).spacing : 0f;
    }
}

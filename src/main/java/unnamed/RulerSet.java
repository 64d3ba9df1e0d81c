/*
 * Holder of four optional ruler lines plus a data payload whose text form depends on mode.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final int mode;
    public RulerSet(int mode) { this.mode = mode; }
    public RulerLine top = null;
    public RulerLine left = null;
    public RulerLine right = null;
    public RulerLine bottom = null;
    public Serializable data = null;

    public RulerLine getBottom() { return bottom; }
    public RulerLine getTop() { return top; }
    public RulerLine getRight() { return right; }
    public RulerLine getLeft() { return left; }

    @Override
    public final String toString() {
        // Mode 0 casts data to a RulerSet array and joins it through ArrayFormat with code 57; any
        // other mode casts data to String and wraps it in RectRulers(...).
        switch (mode) {
            case 0 -> {
                return ArrayFormat.join(57, (RulerSet[]) data);
            }
            default -> {
                return StringHelpers.concat("RectRulers(", (String) data, ")");
            }
        }
    }
}

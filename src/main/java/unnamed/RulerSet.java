package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final int mode;
    public RulerSet(int i) { this.mode = i; }
    public RulerLine topp = null;
    public RulerLine left = null;
    public RulerLine rightd = null;
    public RulerLine bottomd = null;
    public Serializable data = null;

    public RulerLine getBottom() { return bottomd; }
    public RulerLine getTop() { return topp; }
    public RulerLine getRight() { return rightd; }
    public RulerLine getLeft() { return left; }

    @Override
    public final String toString() {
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

/*
 * Cross-axis alignment that hands position calculation to a single AlignmentBias, and compares,
 * hashes and prints by that bias alone.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends CrossAlignment {
    public AlignmentBias alignment;

    public HorizontalCrossAxisAlignment() {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment) other;
        if (!CommonUtils.objectsEqual(this.alignment, that.alignment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final int calculatePosition(int i, int i2, Easing layoutDirection) {
        return this.alignment.calculatePosition(i2, i, layoutDirection);
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}

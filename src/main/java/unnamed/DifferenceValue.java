/*
 * Inset values equal to included minus excluded on each side, never below zero. Each side queries
 * both operands again on every call, so a change to either operand shows up right away.
 */
package unnamed;

public final class DifferenceValue implements InsetValues {

    public InsetValues included;

    public InsetValues excluded;

    @Override
    public final int top(PixelDensity density) {
        // Example: an included top of 24 and an excluded top of 30 give -6, which clamps to 0; 30
        // and 24 give 6.
        int a = this.included.top(density) - this.excluded.top(density);
        if (a < 0) {
            return 0;
        }
        return a;
    }

    @Override
    public final int bottom(PixelDensity density) {
        int b = this.included.bottom(density) - this.excluded.bottom(density);
        if (b < 0) {
            return 0;
        }
        return b;
    }

    @Override
    public final int left(PixelDensity density, Direction direction) {
        // Left and right also pass the layout direction on to both operands.
        int c = this.included.left(density, direction) - this.excluded.left(density, direction);
        if (c < 0) {
            return 0;
        }
        return c;
    }

    @Override
    public final int right(PixelDensity density, Direction direction) {
        int d = this.included.right(density, direction) - this.excluded.right(density, direction);
        if (d < 0) {
            return 0;
        }
        return d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DifferenceValue)) {
            return false;
        }
        DifferenceValue differenceValue = (DifferenceValue) obj;
        // Order matters: (a - b) equals only another (a - b), never (b - a). included is compared
        // through CamUtils.areEqual, while excluded uses its own equals.
        if (CamUtils.areEqual(differenceValue.included, this.included) && differenceValue.excluded.equals(this.excluded)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash of included is multiplied by 31, so swapping the operands also changes the
        // hash.
        return this.excluded.hashCode() + (this.included.hashCode() * 31);
    }

    @Override
    public final String toString() {
        InsetValues first = this.included;
        return "(" + first + " - " + this.excluded + ")";
    }
}

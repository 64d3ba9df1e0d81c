/*
 * Holds a chromaticity white point (x, y), compares it by exact float value and converts it to XYZ
 * with Y set to 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float y = this.y;
        // X is x/y and Z is (1-x-y)/y; x 0.3127 and y 0.329 give about 0.9505, 1, 1.0891, while a
        // y of zero gives infinite or NaN components.
        return new float[]{this.x / y, 1.0F, (1.0F - this.x - this.y) / y};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitePoint)) return false;
        WhitePoint that = (WhitePoint) other;
        // Float.compare counts NaN as equal to itself and keeps 0.0 and -0.0 apart, in line with
        // Float.hashCode.
        if (Float.compare(this.x, that.x) != 0) return false;
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(this.x) + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}

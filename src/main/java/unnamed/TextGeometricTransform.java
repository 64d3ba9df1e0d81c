/*
 * Immutable scale-and-skew pair for text, with NONE as the identity (scale 1, skew 0) and value
 * equality over both floats.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Compares with float ==, so a NaN field makes two distinct instances unequal.
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    public final int hashCode() {
        int result = Float.hashCode(this.scaleX);
        // Example: NONE hashes to 1065353216*31 + 0, which wraps to -1333788672.
        return Float.hashCode(this.skewX) + result * 31;
    }

    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}

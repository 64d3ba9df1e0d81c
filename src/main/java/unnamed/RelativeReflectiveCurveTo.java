/*
 * A value object for a path segment holding four float deltas. Equality, hashing and the text form
 * are all based on those four fields only.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public float dx1;
    public float dy1;
    public float dx2;
    public float dy2;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }

        RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(dx1, that.dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, that.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, that.dx2) != 0) {
            return false;
        }

        return Float.compare(dy2, that.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // dx1 starts the hash times 31, HashUtils.combine folds in dy1 and dx2 with 31, and dy2's
        // hash is added last without a multiplier.
        int result = Float.hashCode(dx1) * 31;
        result = HashUtils.combine(dy1, result, 31);
        result = HashUtils.combine(dx2, result, 31);
        return result + Float.hashCode(dy2);
    }

    @Override
    public final String toString() {
        float first = dx1;
        float second = dy1;
        float third = dx2;
        float fourth = dy2;
        // The result reads like RelativeReflectiveCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
        return HashUtils.describe("RelativeReflectiveCurveTo(dx1=", first, ", dy1=", second, ", dx2=").append(third)
                .append(", dy2=").append(fourth).append(")").toString();
    }

    public RelativeReflectiveCurveTo(int insetType) {
        super(insetType);
    }
}

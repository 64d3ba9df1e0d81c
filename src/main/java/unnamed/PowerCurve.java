package unnamed;

public final class PowerCurve implements DoubleTransform {
    public double exponent;
    public final int kind;

    public PowerCurve(int kind) {
        this.kind = kind;
    }

    @Override
    public final double transform(double v) {
        // Negative inputs are clamped to 0.0 before applying the power.
        switch (kind) {
            case 0: {
                // x^(1/e), the inverse curve
                return Math.pow(v < 0.0 ? 0.0 : v, 1.0 / exponent);
            }
            default: {
                // x^e, the forward curve
                return Math.pow(v < 0.0 ? 0.0 : v, exponent);
            }
        }
    }
}

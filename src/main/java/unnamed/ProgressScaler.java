/*
 * Computes start times one minus end from two observed holders and returns it as a Float. Both
 * kinds read the same holders the same way.
 */
package unnamed;

public final class ProgressScaler implements ComposableFunction0 {
    public final int kind;
    public ValueHolder start;
    public ValueHolder end;

    public ProgressScaler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object compute() {
        float value;
        float fraction;
        switch (this.kind) {
            case 0: {
                ValueHolder start = this.start;
                ValueHolder end = this.end;
                value = ((Number) start.getValue()).floatValue();
                fraction = ((Number) end.getValue()).floatValue();
                break;
            }
            default: {
                ValueHolder start = this.start;
                ValueHolder end = this.end;
                value = ((Number) start.getValue()).floatValue();
                fraction = ((Number) end.getValue()).floatValue();
                break;
            }
        }
        // Example: a value of 100 with fraction 0.25 gives 100 × 0.75 = 75. A fraction of 1 gives
        // 0, and fractions above 1 give negative results.
        return Float.valueOf(value * (1.0f - fraction));
    }
}

package unnamed;

/** While a slider is dragged, holds its value rounded to the step. */
public final class SliderStepper implements Callback {
    public final int kind;
    public int step;
    public MutableState state;

    public SliderStepper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        state.setValue((float) (Math.round(((Number) value).floatValue() / step) * step));
        return Unit.INSTANCE;
    }
}

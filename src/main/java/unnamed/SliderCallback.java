package unnamed;

/** On letting go of a slider, hands its held value to the row's writer as an Integer. */
public final class SliderCallback implements Disposable {
    public final int kind;
    public Callback onChange;
    public MutableState state;

    public SliderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.apply((int) ((Number) state.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}

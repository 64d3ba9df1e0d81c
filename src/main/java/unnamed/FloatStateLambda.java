package unnamed;

/** While a marquee slider is dragged, holds its value (kinds 18 speed, 19 pause). */
public final class FloatStateLambda implements q40 {
    public final int kind;
    public tt0 state;

    public FloatStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The developer card's click: opens or closes it. */
public final class OnClick implements Disposable {
    public final int kind;
    public MutableState state;

    public OnClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The developer card's click: opens or closes it. */
public final class OnClick implements Disposable {
    public final int kind;
    public MutableState capturedFirst;

    public OnClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        capturedFirst.setValue(!(Boolean) capturedFirst.getValue());
        return Unit.INSTANCE;
    }
}

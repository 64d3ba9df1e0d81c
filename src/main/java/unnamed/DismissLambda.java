package unnamed;

/** Closes a dialog: clears its state. */
public final class DismissLambda implements Disposable {
    public final int kind;
    public MutableState state;

    public DismissLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 17 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

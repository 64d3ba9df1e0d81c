package unnamed;

/** Closes a dialog: clears its state (kind 15 opens the home dialog). */
public final class DismissLambda implements Disposable {
    public final int kind;
    public MutableState state;

    public DismissLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            // The home card's subtitle tap: opens the dialog that kind 19 closes.
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        state.setValue(kind == 17 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

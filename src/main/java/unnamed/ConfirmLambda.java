package unnamed;

/** A dialog's confirm action (the home issue). */
public final class ConfirmLambda implements SuspendAction {
    public final int kind;
    public android.content.Context context;
    public MutableState requestState;

    public ConfirmLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request, Object continuation) {
        requestState.setValue(null);
        return Unit.INSTANCE;
    }
}

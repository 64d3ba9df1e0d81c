package unnamed;

/** The signature field's edit: holds the new text. */
public final class SignatureClear implements Callback {
    public final int kind;
    public MutableState state;

    public SignatureClear(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}

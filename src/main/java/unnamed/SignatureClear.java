package unnamed;

/** A state setter: the value handed in becomes the state's (15 the signature text; on the apps page 11 the search text, 17 show-system). */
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

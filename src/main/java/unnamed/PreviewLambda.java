package unnamed;

/** Kind 20: a colour-style chip's pick, handed to the picker with its key. Kind 19: the update-progress receiver's registration (the update flow's issue; registers nothing yet). */
public final class PreviewLambda implements Callback {
    public final int kind;
    public Object capturedFirst;
    public Object capturedSecond;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 20) return ((SuspendAction) capturedFirst).invoke(capturedSecond, value);
        return (Disposable) () -> Unit.INSTANCE;
    }
}

package unnamed;

/** The home page's list (the home issue fills it). */
public final class ListContentLambda implements Callback {
    public final int kind;
    public float headerHeight;
    public Callback handler;
    public android.content.Context context;
    public CoroutineScope scope;
    public CounterState counter;
    public MutableState dialogState;
    public MutableState requestState;

    public ListContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        UpdateContentLambda update = new UpdateContentLambda(0);
        update.composer = this.scope;
        update.context = this.context;
        update.settings = this.counter;
        update.onConfirm = this.dialogState;
        update.onCancel = this.requestState;
        ((LazyItems) scope).item(update);
        return Unit.INSTANCE;
    }
}

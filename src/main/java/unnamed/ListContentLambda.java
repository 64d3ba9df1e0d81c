/*
 * apply adds four items in order: the spacer, the home info card, an UpdateContentLambda item of
 * kind 0, and the developer entry. This lambda's fields feed those items.
 */
package unnamed;

/** The home page's list: a spacer under the header, the home info card, then the developer card. */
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

    /**
     * The parameter named scope is the LazyItems receiver and shadows the coroutine scope field.
     * That is why the field is read through this.scope below.
     */
    @Override
    public Object apply(Object scope) {
        LazyItems items = (LazyItems) scope;
        items.item((ContentFunction) (itemScope, composer, changed) -> {
            // The spacer is as tall as headerHeight, so the first card starts below the header.
            NodeUpdater.spacer((Composer2) composer, SizeModifiers.height(EmptyModifier.INSTANCE, headerHeight));
            return Unit.INSTANCE;
        });
        items.item((ContentFunction) (itemScope, composer, changed) -> {
            // Always passes enabled as true and null for both actions.
            SettingsComponents.showHomeInfo(true, null, null, (Composer2) composer, 0);
            return Unit.INSTANCE;
        });
        UpdateContentLambda update = new UpdateContentLambda(0);
        update.scope = this.scope;
        update.context = this.context;
        update.progress = this.counter;
        // dialogState becomes the update item's checking flag and requestState its request state.
        // CounterState becomes its progress.
        update.checking = this.dialogState;
        update.request = this.requestState;
        items.item(update);
        items.item((ContentFunction) (itemScope, composer, changed) -> {
            SettingsComponents.showDeveloperEntry(handler, (Composer2) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

/** Kind 2: the update button's click: marks the check as running and launches it (ContinuationBody kind 10) on the page's scope. */
public final class ActionCallbackLambda implements Disposable {
    public final int kind;
    public CoroutineScope scope;
    public Context context;
    public MutableState onConfirm;
    public MutableState onCancel;

    public ActionCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.setValue(Boolean.TRUE);
        ContinuationBody check = new ContinuationBody(context, onConfirm, onCancel, null, 10);
        scope.launch(() -> check.invoke(scope, null));
        return Unit.INSTANCE;
    }
}

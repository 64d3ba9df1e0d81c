package unnamed;

import android.content.Context;

/** Kind 2: the update button's click: marks the check as running and launches it (ContinuationBody kind 10) on the page's scope. */
public final class ActionCallbackLambda implements Disposable {
    public final int kind;
    public CoroutineScope scope;
    public Context context;
    public MutableState checking;
    public MutableState request;

    public ActionCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        checking.setValue(Boolean.TRUE);
        ContinuationBody check = new ContinuationBody(context, checking, request, null, 10);
        scope.launch(() -> check.invoke(scope, null));
        return Unit.INSTANCE;
    }
}

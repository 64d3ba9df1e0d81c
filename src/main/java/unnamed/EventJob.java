/*
 * invoke raises loading, stores the load result in result, then lowers loading, all on the calling
 * thread.
 */
package unnamed;

/** Loads the diagnostics report off the main thread while the loading flag is up. */
public final class EventJob implements SuspendAction {

    private final MutableState refresh;
    private final MutableState loading;
    private final android.content.Context context;
    private final MutableState result;

    public EventJob(MutableState refresh, MutableState loading, android.content.Context context, MutableState result, Object continuation, int kind) {
        this.refresh = refresh;
        this.loading = loading;
        this.context = context;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        loading.setValue(Boolean.TRUE);
        // Unlike CopyReportLambda, a null load replaces the previous report with null.
        result.setValue(SettingsComponents.loadDiagnostics(context));
        loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

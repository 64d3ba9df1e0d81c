package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

/**
 * The app's block of ContinuationBody.kt (kind 10), run on the calling background thread: the
 * update check: the checking flag goes down and the dialog's request gets the outcome.
 */
public final class ContinuationBody implements SuspendAction {
    public Context context;
    public MutableState loading;
    public final MutableState outcome;
    public final int kind;

    public ContinuationBody(Context context, MutableState loading, MutableState outcome, Object completion, int kind) {
        this.context = context;
        this.loading = loading;
        this.outcome = outcome;
        this.kind = kind;
    }

    // Cancellation is rethrown without touching `loading` or the outcome. Any other exception,
    // from the fetch or from handling its result, clears `loading` and stores LoadFailure.
    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            ReleaseInfo data = (ReleaseInfo) new UpdateCheckCoroutine(context, null, 12).invoke(scope, null);
            loading.setValue(false);
            VersionedPayload payload = null;
            // A null result stores null as the outcome and shows a short toast.
            if (data != null) {
                payload = new VersionedPayload();
                payload.version = UpdateSourceLambda.CURRENT_VERSION;
                payload.release = data;
            } else {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, 2131361798, Toast.LENGTH_SHORT).show());
            }
            outcome.setValue(payload);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            loading.setValue(false);
            outcome.setValue(LoadFailure.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

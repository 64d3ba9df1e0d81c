package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

/**
 * The app's block of ContinuationBody.kt (kind 10), run on the calling background thread: the
 * update check. first is the Context, second the checking flag, third the dialog's request.
 */
public final class ContinuationBody implements SuspendAction {
    public Object first;
    public Object second;
    public final Object third;
    public final int kind;

    public ContinuationBody(Object first, Object second, Object third, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    // Cancellation is rethrown without touching `loading` or the outcome. Any other exception,
    // from the fetch or from handling its result, clears `loading` and stores LoadFailure.
    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableState outcomeState = (MutableState) third;
        MutableState loading = (MutableState) second;
        try {
            ReleaseInfo data = (ReleaseInfo) new UpdateCheckCoroutine(first, null, 12).invoke(scope, null);
            loading.setValue(false);
            VersionedPayload payload = null;
            // A null result stores null as the outcome and shows a short toast, using `first` as
            // the Context.
            if (data != null) {
                payload = new VersionedPayload();
                payload.version = UpdateSourceLambda.CURRENT_VERSION;
                payload.release = data;
            } else {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText((Context) first, 2131361798, Toast.LENGTH_SHORT).show());
            }
            outcomeState.setValue(payload);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            loading.setValue(false);
            outcomeState.setValue(LoadFailure.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

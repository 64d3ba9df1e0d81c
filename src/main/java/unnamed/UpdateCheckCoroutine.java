package unnamed;

import android.util.Log;

/** The app's block of UpdateCheckCoroutine.kt (kind 12): GitHub first, the blog as fallback on failure. captured is the Context. */
public final class UpdateCheckCoroutine {
    public final int kind;
    public Object captured;

    public UpdateCheckCoroutine(Object captured, Object completion, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /** The newer release, or null; both sources failing rethrows the GitHub error, the blog one is only logged. */
    public Object invoke(Object scope, Object completion) throws Exception {
        Exception firstError;
        try {
            return new UpdateSourceLambda(captured, null, 3).invoke(scope, null);
        } catch (Exception e) {
            firstError = e;
        }
        Log.w("DalviLor[App]", "GitHub update check failed: " + firstError.getClass().getSimpleName() + ": " + firstError.getMessage() + "; trying blog fallback");
        try {
            return new UpdateSourceLambda(captured, null, 2).invoke(scope, null);
        } catch (Exception secondError) {
            Log.w("DalviLor[App]", "Blog fallback failed too: " + secondError.getClass().getSimpleName() + ": " + secondError.getMessage());
            throw firstError;
        }
    }
}

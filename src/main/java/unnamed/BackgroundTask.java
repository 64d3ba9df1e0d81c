/* Work run on a background executor. Kind 2 writes DiagLog's snapshot through the resolver into the app's provider. */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.util.Log;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public Object first;
    public Object second;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) return;
        try {
            ((ContentResolver) first).insert(PrefsHelper.dumpUri, (ContentValues) second);
        } catch (Throwable t) {
            Log.w("DalviLor", "diag write failed: " + t);
        }
    }
}

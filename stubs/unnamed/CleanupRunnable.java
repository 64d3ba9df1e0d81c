/* Stand-in (UI toolkit): a disposal action: kind 2 unregisters the update-progress receiver, kind 3 saves the signature when the field leaves. */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class CleanupRunnable implements Disposable {
    public final int kind;
    public Context first;
    public Object second;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            // unregisterReceiver throws for a receiver that is not registered; a repeated dispose does nothing.
            try {
                first.unregisterReceiver((BroadcastReceiver) second);
            } catch (Throwable ex) {
            }
            return Unit.INSTANCE;
        }
        SettingsComponents.saveSignature(first, (MutableState) second);
        return Unit.INSTANCE;
    }
}

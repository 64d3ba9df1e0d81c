/* Stand-in (UI toolkit): a disposal action (kind 3 only): saves the signature when the field leaves. */
package unnamed;

import android.content.Context;

public final class CleanupRunnable implements Disposable {
    public final int kind;
    public Context first;
    public MutableState second;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SettingsComponents.saveSignature(first, second);
        return Unit.INSTANCE;
    }
}

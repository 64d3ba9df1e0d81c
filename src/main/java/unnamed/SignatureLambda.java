/*
 * Sleeps 800 ms on the calling thread, then saves the signature field through SettingsComponents.
 * An interrupt during the sleep returns without saving.
 */
package unnamed;

import android.content.Context;

/** 800 ms after the last edit of the signature field, saves it. */
public final class SignatureLambda implements SuspendAction {
    private final Context context;
    private final MutableState state;

    public SignatureLambda(Context context, MutableState state, Object continuation, int kind) {
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            return Unit.INSTANCE;
        }
        // The state is read when the save happens, so the text written is the field's value after
        // the wait.
        SettingsComponents.saveSignature(context, state);
        return Unit.INSTANCE;
    }
}

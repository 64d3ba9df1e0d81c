package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import io.github.hyperisland.compose.service.UpdateDownloadService;

/** Kind 20: a colour-style chip's pick, handed to the picker with its key. Kind 19: registers the update-progress receiver for the counter; disposal unregisters it. */
public final class PreviewLambda implements Callback {
    public final int kind;
    public Object capturedFirst;
    public Object capturedSecond;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 20) return ((SuspendAction) capturedFirst).invoke(capturedSecond, value);
        ProgressReceiver receiver = new ProgressReceiver((CounterState) capturedSecond);
        ((Context) capturedFirst).registerReceiver(receiver, new IntentFilter(UpdateDownloadService.ACTION_PROGRESS), Context.RECEIVER_NOT_EXPORTED);
        CleanupRunnable cleanup = new CleanupRunnable(2);
        cleanup.first = (Context) capturedFirst;
        cleanup.second = receiver;
        return cleanup;
    }
}

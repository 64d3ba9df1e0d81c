/*
 * Runnable that reports the outcome of a load to a fixed list of callbacks by setting the target
 * state of each callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {

    public final int loadState;

    public final ArrayList callbacks;

    public InitCallbackRunner(List list, int loadState, Throwable throwable) {
        ComparableKt.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so later changes to the caller's list don't change which callbacks
        // run; a null list fails checkNotNull.
        this.callbacks = new ArrayList(list);
        this.loadState = loadState;
    }

    /* A load state of 1 marks every callback as loaded; any other value marks them as failed. */
    @Override
    public final void run() {
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        int state = this.loadState;
        int i = 0;
        if (state != 1) {
            while (i < size) {
                ((LoadCallback) callbacks.get(i)).target.state = CoreUtilsKt.FAILED_STATE;
                i++;
            }
            return;
        }
        while (i < size) {
            LoadCallback callback = (LoadCallback) callbacks.get(i);
            // On success, loadedState is set to true before the target gets FlagState(true).
            callback.loadedState.setValue(Boolean.TRUE);
            callback.target.state = new FlagState(true);
            i++;
        }
    }
}

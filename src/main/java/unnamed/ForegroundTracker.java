/*
 * Counts started and resumed activities on a shared ForegroundOwner and turns changes in those
 * counts into lifecycle events on its registry. Increments happen in a per-activity callback
 * registered at pre-create, so they run after each activity has started or resumed. Decrements
 * happen in onActivityPaused and onActivityStopped. When the resumed count falls to zero, the
 * owner's stopRunnable is posted for 700 ms later, and a resume within that window cancels it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ForegroundTracker extends ActivityCallbacks {
    /**
     * Holds the counters, pending flags, handler and stop runnable that every callback here reads
     * and writes.
     */
    final ForegroundOwner owner;

    public ForegroundTracker(ForegroundOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ForegroundOwner foregroundOwner = owner;
        // Example: with two resumed activities, the first pause leaves the count at 1 and
        // schedules nothing; the second pause brings it to 0 and posts the stop runnable with a
        // 700 ms delay.
        if (--foregroundOwner.resumedCount == 0) {
            Handler handler = foregroundOwner.handler;
            handler.getClass();
            handler.postDelayed(foregroundOwner.stopRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Registering on the activity itself limits these post-started and post-resumed callbacks
        // to this one activity, and they fire after its own start or resume completes.
        activity.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityPostResumed(Activity activity) {
                activity.getClass();
                ForegroundOwner foregroundOwner1 = owner;
                int resumed = ++foregroundOwner1.resumedCount;
                // Only the change from zero to one matters. A pending resume is delivered to the
                // registry; otherwise, any stop runnable queued by the last pause is cancelled.
                if (resumed == 1) {
                    if (foregroundOwner1.resumedPending) {
                        foregroundOwner1.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                        foregroundOwner1.resumedPending = false;
                    } else {
                        Handler innerHandler = foregroundOwner1.handler;
                        innerHandler.getClass();
                        Runnable stopRunnable = foregroundOwner1.stopRunnable;
                        innerHandler.removeCallbacks(stopRunnable);
                    }
                }
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                activity.getClass();
                ForegroundOwner foregroundOwner1 = owner;
                int started = ++foregroundOwner1.startedCount;
                if (started == 1) {
                    if (foregroundOwner1.startedPending) {
                        foregroundOwner1.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
                        foregroundOwner1.startedPending = false;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ForegroundOwner foregroundOwner = owner;
        int stopped = --foregroundOwner.startedCount;
        // ON_STOP is sent only when the last started activity stops while resumedPending is
        // already set. Setting startedPending afterwards makes the next first start deliver
        // ON_START.
        if (stopped == 0 && foregroundOwner.resumedPending) {
            foregroundOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            foregroundOwner.startedPending = true;
        }
    }
}

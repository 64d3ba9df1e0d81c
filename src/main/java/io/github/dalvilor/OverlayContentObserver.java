/*
 * Watches a content URI for the overlay and turns each change into a delayed run of the overlay's
 * config notify task on its handler.
 */
package io.github.dalvilor;

import android.database.ContentObserver;
import android.os.Handler;

public final class OverlayContentObserver extends ContentObserver {
    public final LockScreenOverlay overlay;
    public OverlayContentObserver(LockScreenOverlay overlay, Handler handler) { super(handler); this.overlay = overlay; }
    // Debounces settings changes before notifying the overlay
    @Override public final void onChange(boolean selfChange) {
        LockScreenOverlay self = this.overlay;
        // Removing the pending post first collapses a burst of changes into one run 120 ms after
        // the last change.
        LockScreenOverlay.getHandler(self).removeCallbacks(LockScreenOverlay.getConfigNotifyTask(self));
        LockScreenOverlay.getHandler(self).postDelayed(LockScreenOverlay.getConfigNotifyTask(self), 120);
    }
}

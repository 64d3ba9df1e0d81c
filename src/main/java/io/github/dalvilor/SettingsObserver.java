/*
 * Debounces settings changes: each change cancels any pending config runnable on the overlay's
 * handler and schedules it again 120 ms later.
 */
package io.github.dalvilor;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final LockScreenOverlay overlay;

    public SettingsObserver(LockScreenOverlay overlay, Handler handler) {
        super(handler);
        this.overlay = overlay;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Removing before reposting means three changes 50 ms apart trigger a single config run,
        // 120 ms after the last one.
        LockScreenOverlay.getHandler(overlay).removeCallbacks(LockScreenOverlay.getConfigRunnable(overlay));
        LockScreenOverlay.getHandler(overlay).postDelayed(LockScreenOverlay.getConfigRunnable(overlay), 120);
    }
}

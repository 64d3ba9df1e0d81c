/*
 * Reacts to the screen-off, user-present and screen-on broadcasts by updating the overlay's screen
 * flag and timestamps and deciding what happens to the scene. Screen-off stamps the time that
 * screen-on later uses to log how long the screen was dark, and schedules the screen-off runnable.
 * Screen-on either resumes a suspended scene, dismisses it, or resets a live one, then always
 * reloads the config.
 */
package io.github.dalvilor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import unnamed.ConfigFlags;
import unnamed.TextFormat;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final LockScreenOverlay overlay;

    public ScreenStateReceiver(LockScreenOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            LockScreenOverlay.setScreenOff(overlay, true);
            // Elapsed realtime keeps counting through deep sleep, so the gap measured at SCREEN_ON
            // includes time spent asleep.
            LockScreenOverlay.setScreenOffAt(overlay, SystemClock.elapsedRealtime());
            if (LockScreenOverlay.isDebug(overlay)) {
                TextFormat.logAppended(new StringBuilder("SCREEN_OFF kept="),
                        LockScreenOverlay.describeState(overlay), "DalviLor");
            }
            // A pending wake runnable is cancelled so it cannot fire after the screen has gone
            // off.
            LockScreenOverlay.getHandler(overlay).removeCallbacks(LockScreenOverlay.getWakeRunnable(overlay));
            // A live scene left on the notifications page is returned to the player, so the next
            // wake starts there.
            if (!LockScreenOverlay.isSuspended(overlay) && LockScreenOverlay.getForegroundView(overlay) != null
                    && LockScreenOverlay.getCurrentState(overlay) != null
                    && LockScreenOverlay.isOnNotificationsPage(overlay)) {
                Log.i("DalviLor", "SCREEN_OFF in notifications page; reset to player");
                LockScreenOverlay.resetToPlayer(overlay);
            }
            // The screen-off runnable runs 220 ms after the broadcast, on the overlay's handler.
            LockScreenOverlay.getHandler(overlay).postDelayed(LockScreenOverlay.getScreenOffRunnable(overlay), 220);
            // The ticker is paused only when the config flag is enabled; otherwise it keeps
            // running with the screen off.
            if (ConfigFlags.isEnabled(LockScreenOverlay.getConfig(overlay))) {
                LockScreenOverlay.getTicker(overlay).pause();
            }
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            LockScreenOverlay.setScreenOff(overlay, false);
            // The suffix appears only for a suspended overlay with a recorded suspend time; for
            // example suspendedAt 10000 and now 10450 log " (+450ms after suspend)".
            TextFormat.logAppended(new StringBuilder("USER_PRESENT ").append(LockScreenOverlay.describeState(overlay)),
                    LockScreenOverlay.isSuspended(overlay) && LockScreenOverlay.getSuspendedAt(overlay) > 0
                    ? " (+" + (SystemClock.elapsedRealtime() - LockScreenOverlay.getSuspendedAt(overlay)) + "ms after suspend)"
                    : "",
                    "DalviLor");
            // Suspended overlays, or ones without a foreground view, get no user-present handling.
            if (!LockScreenOverlay.isSuspended(overlay) && LockScreenOverlay.getForegroundView(overlay) != null) {
                LockScreenOverlay.onUserPresent(overlay);
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            // -1 marks that no screen-off was recorded; off at 5000 and on at 8000 gives 3000.
            long offFor = LockScreenOverlay.getScreenOffAt(overlay) > 0
                    ? SystemClock.elapsedRealtime() - LockScreenOverlay.getScreenOffAt(overlay) : -1;
            TextFormat.logAppended(new StringBuilder("SCREEN_ON offFor=").append(offFor).append("ms "),
                    LockScreenOverlay.describeState(overlay), "DalviLor");
            if (LockScreenOverlay.isDebug(overlay)) {
                LockScreenOverlay.dumpDebugState(overlay);
            }
            // Clearing the stamp makes a later SCREEN_ON with no SCREEN_OFF in between log -1.
            LockScreenOverlay.setScreenOffAt(overlay, 0L);
            // Branch order matters: a suspended scene is resumed only if it can resume and the
            // keyguard is still locked, any other suspended scene is dismissed as "wake-unlocked",
            // and a live scene with a current state that is not on the notifications page is reset
            // to the player.
            if (LockScreenOverlay.isSuspended(overlay) && LockScreenOverlay.canResume(overlay)
                    && LockScreenOverlay.isKeyguardLocked(overlay)) {
                LockScreenOverlay.resumeScene(overlay);
            } else if (LockScreenOverlay.isSuspended(overlay)) {
                LockScreenOverlay.dismissScene(overlay, "wake-unlocked");
            } else if (LockScreenOverlay.getCurrentState(overlay) != null
                    && LockScreenOverlay.getForegroundView(overlay) != null
                    && !LockScreenOverlay.isOnNotificationsPage(overlay)) {
                LockScreenOverlay.resetToPlayer(overlay);
            }
            // The config is reloaded on every SCREEN_ON, whichever branch ran.
            LockScreenOverlay.reloadConfig(overlay);
        }
    }
}

/*
 * Drives the overlay's scene from screen-off, user-present and screen-on broadcasts. Screen off
 * records the time, cancels the deferred task and returns a notifications-page scene to the
 * player. It then schedules the screen-off task 220 ms later. Screen on reports how long the
 * screen was off. It then resumes a suspended scene while locked, tears it down otherwise, or
 * resets a live player scene, and reloads config.
 */
package io.github.dalvilor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import unnamed.TextFormat;
import unnamed.DeviceUtils;

public final class OverlayScreenReceiver extends BroadcastReceiver {
    public final LockScreenOverlay overlay;
    public OverlayScreenReceiver(LockScreenOverlay overlay) { this.overlay = overlay; }

    @Override public final void onReceive(Context context, Intent intent) {
        LockScreenOverlay self = this.overlay;
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            LockScreenOverlay.setScreenOff(self, true);
            // This stamp feeds offFor in the SCREEN_ON branch; zero means no off time is stored.
            LockScreenOverlay.setScreenOffTime(self, SystemClock.elapsedRealtime());
            if (LockScreenOverlay.isVerbose(self)) { TextFormat.log(new StringBuilder("SCREEN_OFF kept="), LockScreenOverlay.describeState(self), "DalviLor"); }
            LockScreenOverlay.getHandler(self).removeCallbacks(LockScreenOverlay.getDeferredTask(self));
            // Only an unsuspended, live scene with a snapshot is moved back to the player, before
            // the delayed screen-off task runs.
            if (!LockScreenOverlay.isSuspended(self)
                    && LockScreenOverlay.getForegroundScene(self) != null
                    && LockScreenOverlay.getCurrentSnapshot(self) != null
                    && LockScreenOverlay.isNotificationsPageShown(self)) {
                Log.i("DalviLor", "SCREEN_OFF in notifications page; reset to player");
                LockScreenOverlay.resetToPlayer(self);
            }
            LockScreenOverlay.getHandler(self).postDelayed(LockScreenOverlay.getScreenOffTask(self), 220);
            if (DeviceUtils.isEnabled(LockScreenOverlay.getOverlayContext(self))) {
                LockScreenOverlay.getProgressAnimator(self).cancel();
            }
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            LockScreenOverlay.setScreenOff(self, false);
            // The time-since-suspend suffix appears only when suspended with a positive suspend
            // time; otherwise an empty string is logged.
            TextFormat.log(new StringBuilder("USER_PRESENT ").append(LockScreenOverlay.describeState(self)), LockScreenOverlay.isSuspended(self) && LockScreenOverlay.getSuspendTime(self) > 0 ? " (+" + (SystemClock.elapsedRealtime() - LockScreenOverlay.getSuspendTime(self)) + "ms after suspend)" : "", "DalviLor");
            // Only a live, unsuspended scene is told the user is present.
            if (!LockScreenOverlay.isSuspended(self) && LockScreenOverlay.getForegroundScene(self) != null) {
                LockScreenOverlay.onUserPresent(self);
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            // offFor is -1 with no stored off time. For example, off at 10000 and on at 12500
            // gives 2500 ms.
            final long offFor = LockScreenOverlay.getScreenOffTime(self) > 0 ? (SystemClock.elapsedRealtime() - LockScreenOverlay.getScreenOffTime(self)) : -1;
            TextFormat.log(new StringBuilder("SCREEN_ON offFor=").append(offFor).append("ms "), LockScreenOverlay.describeState(self), "DalviLor");
            if (LockScreenOverlay.isVerbose(self)) { LockScreenOverlay.dumpState(self); }
            // Clearing the stamp stops a later SCREEN_ON with no SCREEN_OFF between from reporting
            // a stale duration.
            LockScreenOverlay.setScreenOffTime(self, 0);
            // A suspended scene resumes only while the overlay is enabled and the keyguard is
            // locked; any other suspended case falls to teardown below.
            if (LockScreenOverlay.isSuspended(self) && LockScreenOverlay.isOverlayEnabled(self) && LockScreenOverlay.isKeyguardLocked(self)) {
                LockScreenOverlay.resumeFromSuspend(self);
            } else if (LockScreenOverlay.isSuspended(self)) {
                LockScreenOverlay.teardownScene(self, "wake-unlocked");
            } else if (LockScreenOverlay.getCurrentSnapshot(self) != null
                    && LockScreenOverlay.getForegroundScene(self) != null
                    && !LockScreenOverlay.isNotificationsPageShown(self)) {
                // An unsuspended scene on the player page with a snapshot is reset to the player
                // on wake.
                LockScreenOverlay.resetToPlayer(self);
            }
            // Config is reloaded on every screen-on, whichever branch ran.
            LockScreenOverlay.reloadConfig(self);
        }
    }
}

/*
 * Runs one of twelve LockScreenOverlay actions chosen by the final kind, casting target to
 * LockScreenOverlay for kinds 0 to 11. Any other kind treats target as an OverlayNotifyTask and
 * resets its overlay's play button scale. target is a mutable field that must be set, with the
 * type matching the kind, before the task is posted; a mismatch fails with ClassCastException when
 * run.
 */
package io.github.dalvilor;

public final class OverlayActionTask implements Runnable {
public Object target; public final int kind;
public OverlayActionTask(int kind){ this.kind = kind; }
@Override public final void run() {
switch (kind){ case 0: LockScreenOverlay.showSceneIfDue((LockScreenOverlay)target); break; case 1: LockScreenOverlay.suspendAfterScreenOff((LockScreenOverlay)target); break; case 2: LockScreenOverlay.handleWakeSignal((LockScreenOverlay)target); break; case 3: LockScreenOverlay.handleUnlockSignal((LockScreenOverlay)target); break; case 4: LockScreenOverlay.releasePressedControl((LockScreenOverlay)target); break; case 5: LockScreenOverlay.skipToPrevious((LockScreenOverlay)target); break; case 6: LockScreenOverlay.togglePlayPause((LockScreenOverlay)target); break; case 7: LockScreenOverlay.skipToNext((LockScreenOverlay)target); break; case 8: LockScreenOverlay.openPlayerApp((LockScreenOverlay)target); break; case 9: LockScreenOverlay.loadCoverArt((LockScreenOverlay)target); break; case 10: LockScreenOverlay.seekToTouchedPosition((LockScreenOverlay)target); break; case 11: LockScreenOverlay.popCard((LockScreenOverlay)target); break; default: {
                // Restores the play button's scale after the glyph pulse animation
                OverlayNotifyTask parent = (OverlayNotifyTask) target;
                LockScreenOverlay self = parent.overlay;
                // The scale check skips the reset when the 160 ms pulse already ended at 1;
                // otherwise the running animation is cancelled first so it cannot overwrite the
                // snapped values.
                if (LockScreenOverlay.getPlayButton(self).getScaleX() != 1f) {
                    LockScreenOverlay.getPlayButton(self).animate().cancel();
                    LockScreenOverlay.getPlayButton(self).setScaleX(1f);
                    LockScreenOverlay.getPlayButton(self).setScaleY(1f);
                }
                break;
            } } }
}

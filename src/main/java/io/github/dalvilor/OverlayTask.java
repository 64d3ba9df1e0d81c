/*
 * Runs one of three overlay jobs chosen by kind. Kind 0 reloads the config and, while a scene is
 * shown, compares the new element and backdrop signatures with the applied ones: an element change
 * tears the scene down and posts a check carrying the previous state, while a backdrop-only change
 * reapplies the backdrop in place. Kind 1 brings the play button's glyph in line with the current
 * play state. Any other kind refreshes progress and reposts itself every 500 ms while the player
 * page stays up.
 */
package io.github.dalvilor;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.OverlayState;
import unnamed.TextFormat;

public final class OverlayTask implements Runnable {
    public final int kind;
    public LockScreenOverlay overlay;

    public OverlayTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                LockScreenOverlay.reloadConfig(overlay);
                Log.i("DalviLor", "Config notify: fg=" + (LockScreenOverlay.getForegroundView(overlay) != null)
                        + " suspended=" + LockScreenOverlay.isSuspended(overlay)
                        + " hasElementSig=" + (LockScreenOverlay.getElementSignature(overlay) != null)
                        + " hasBackdropSig=" + (LockScreenOverlay.getBackdropSignature(overlay) != null));
                // A comparison needs a shown foreground view and both loaded signatures; if any of
                // them is null the reload ends without touching the scene.
                if (LockScreenOverlay.getForegroundView(overlay) != null
                        && LockScreenOverlay.getElementSignature(overlay) != null
                        && LockScreenOverlay.getBackdropSignature(overlay) != null) {
                    boolean elementsChanged = !LockScreenOverlay.getElementSignature(overlay)
                            .equals(LockScreenOverlay.getAppliedElementSignature(overlay));
                    boolean backdropChanged = !LockScreenOverlay.getBackdropSignature(overlay)
                            .equals(LockScreenOverlay.getAppliedBackdropSignature(overlay));
                    // Equal signatures mean the loaded config already matches what is on screen,
                    // so nothing is reapplied.
                    if (elementsChanged || backdropChanged) {
                        Log.i("DalviLor", "Config changed while scene alive; applying now"
                                + " (elements=" + elementsChanged + " backdrop=" + backdropChanged + ")");
                        if (elementsChanged) {
                            // The state is read before dismissScene runs so the posted check,
                            // built with kind 1, receives the state that was on screen before the
                            // teardown.
                            OverlayState state = LockScreenOverlay.getCurrentState(overlay);
                            LockScreenOverlay.dismissScene(overlay, "config-changed");
                            // With no state captured, no check is posted and the scene stays
                            // dismissed here.
                            if (state != null) {
                                Handler handler = LockScreenOverlay.getHandler(overlay);
                                OverlayStateCheckRunnable check = new OverlayStateCheckRunnable(1);
                                check.task = this;
                                check.state = state;
                                // Posting instead of calling directly makes the check run on a
                                // later handler turn, after the dismissal has returned.
                                handler.post(check);
                            }
                        } else {
                            // Only the backdrop changed, so it is reapplied without rebuilding the
                            // elements.
                            LockScreenOverlay.applyBackdrop(overlay);
                        }
                    }
                }
                break;
            }
            case 1: {
                // Nothing can be shown without a button or a known play state.
                if (LockScreenOverlay.getPlayButton(overlay) == null || LockScreenOverlay.getPlayState(overlay) == null) {
                    break;
                }
                // Stopping on an unchanged state keeps repeated posts from resetting the glyph or
                // restarting the pulse.
                if (LockScreenOverlay.getPlayState(overlay).equals(LockScreenOverlay.getShownPlayState(overlay))) {
                    break;
                }
                // Recording the shown state first means a second post with the same state stops at
                // the check above.
                LockScreenOverlay.setShownPlayState(overlay, LockScreenOverlay.getPlayState(overlay));
                View v = LockScreenOverlay.getPlayButton(overlay);
                // Text buttons get one of two characters: the pause character only when the state
                // is exactly "pause", the play character for every other value.
                if (v instanceof TextView) {
                    ((TextView) v).setText("pause".equals(LockScreenOverlay.getPlayState(overlay)) ? "\u2161" : "\u25B6");
                } else {
                    // Any other button is cast to an image view and gets the pause or play
                    // drawable by the same rule.
                    Drawable dr = LockScreenOverlay.loadDrawable(overlay, "pause".equals(LockScreenOverlay.getPlayState(overlay))
                            ? R.drawable.full_ic_pause : R.drawable.full_ic_play);
                    // A drawable that fails to load leaves the previous image in place.
                    if (dr != null) {
                        ((ImageView) v).setImageDrawable(dr);
                    }
                }
                if (LockScreenOverlay.isFxEnabled(overlay)) {
                    TextFormat.logAppended(new StringBuilder("Fx: play glyph -> "),
                            LockScreenOverlay.getPlayState(overlay), "DalviLor");
                    // Cancelling first lets a new state restart the pulse from 0.85 scale rather
                    // than stacking on a running animation; it grows back to 1 over 160 ms.
                    v.animate().cancel();
                    v.setScaleX(0.85f);
                    v.setScaleY(0.85f);
                    v.animate().scaleX(1f).scaleY(1f).setDuration(160).start();
                    // A follow-up runnable built with kind 12 is posted on the button itself, 400
                    // ms later.
                    OverlayStateRunnable followUp = new OverlayStateRunnable(12);
                    followUp.task = this;
                    v.postDelayed(followUp, 400);
                }
                break;
            }
            default: {
                // Progress is refreshed on every run, but the loop continues only while the
                // foreground view exists, the notifications page is not shown and a current state
                // is set; once any of these fails the task is not reposted and stays stopped until
                // posted again.
                LockScreenOverlay.updateProgress(overlay);
                if (LockScreenOverlay.getForegroundView(overlay) != null
                        && !LockScreenOverlay.isOnNotificationsPage(overlay)
                        && LockScreenOverlay.getCurrentState(overlay) != null) {
                    LockScreenOverlay.getHandler(overlay).postDelayed(this, 500);
                }
                break;
            }
        }
    }
}

/*
 * Runs one of three overlay refreshes chosen by kind. Kind 0 reloads config, then compares new and
 * applied element and backdrop signatures while a scene is in the foreground. Changed elements
 * rebuild the scene through a posted OverlayBindTask, while a changed backdrop alone is reapplied
 * in place. Kind 1 syncs the play button glyph to the play state and can pulse it, with an
 * OverlayActionTask restoring the scale. Other kinds update progress and repost themselves every
 * 500 ms while the player page shows a snapshot.
 */
package io.github.dalvilor;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.invoke.VarHandle;

import unnamed.TextFormat;
import unnamed.MediaSnapshot;

public final class OverlayNotifyTask implements Runnable {
public LockScreenOverlay overlay;
public final int kind;

public OverlayNotifyTask(int kind) {
  this.kind = kind;
}
@Override public final void run() {
        switch (kind) { case 0: { LockScreenOverlay self = this.overlay;
                    LockScreenOverlay.reloadConfig(self);

            Log.i("DalviLor", "Config notify: fg=" + (LockScreenOverlay.getForegroundScene(self) != null)
                + " suspended=" + LockScreenOverlay.isSuspended(self) + " hasElementSig=" + (LockScreenOverlay.getElementSignature(self) != null)
                + " hasBackdropSig=" + (LockScreenOverlay.getBackdropSignature(self) != null));

            if (LockScreenOverlay.getForegroundScene(self) != null) {
                // If either new signature is null, nothing is applied, so a missing signature
                // never causes a rebuild.
                if (LockScreenOverlay.getElementSignature(self) != null && LockScreenOverlay.getBackdropSignature(self) != null) {
                    // equals is called on the new signature, so a null applied signature counts as
                    // changed.
                    boolean elementsChanged = !LockScreenOverlay.getElementSignature(self).equals(LockScreenOverlay.getAppliedElementSignature(self));
                    boolean backdropChanged = !LockScreenOverlay.getBackdropSignature(self).equals(LockScreenOverlay.getAppliedBackdropSignature(self));
                    if (elementsChanged || backdropChanged) {
                        Log.i("DalviLor", "Config changed while scene alive; applying now (elements=" + elementsChanged + " backdrop=" + backdropChanged + ")");
                        if (elementsChanged) {
                            // Captured before teardownScene runs, so the rebuild uses the snapshot
                            // that was current when the change was seen.
                            MediaSnapshot targetState = LockScreenOverlay.getCurrentSnapshot(self);
                            LockScreenOverlay.teardownScene(self, "config-changed");
                            // With no snapshot the scene stays torn down. Otherwise the rebuild is
                            // posted, so it runs on a later handler turn after teardown has
                            // finished.
                            if (targetState != null) {
                                OverlayBindTask bind = new OverlayBindTask(1);
                                // The store-store fence orders the field writes before the task
                                // reaches the handler.
                                bind.owner = this; bind.snapshot = targetState; VarHandle.storeStoreFence();
                                LockScreenOverlay.getHandler(self).post(bind);
                            }
                        } else {
                            // Only the backdrop changed, so the live scene is kept and just its
                            // backdrop is redone.
                            LockScreenOverlay.applyBackdrop(self); } } } } break; } case 1: { LockScreenOverlay self = this.overlay;
                    // Acts only when the state differs from the one last shown, so repeated
                    // notices with the same state neither redraw nor pulse the button.
                    if (LockScreenOverlay.getPlayButton(self) != null && LockScreenOverlay.getPlayState(self) != null
                        && !LockScreenOverlay.getPlayState(self).equals(LockScreenOverlay.getShownPlayState(self))) {
                        LockScreenOverlay.setShownPlayState(self, LockScreenOverlay.getPlayState(self));
                        // The button is either a TextView with a text glyph or an ImageView with a
                        // drawable. Only the state "pause" gets the pause glyph, and any other
                        // state gets play.
                        if (LockScreenOverlay.getPlayButton(self) instanceof TextView) {
                           ((TextView) LockScreenOverlay.getPlayButton(self)).setText("pause".equals(LockScreenOverlay.getPlayState(self)) ? "\u2161" : "\u25B6");
                        } else {
                            Drawable d = LockScreenOverlay.loadDrawable(self,
                                    "pause".equals(LockScreenOverlay.getPlayState(self)) ? R.drawable.ic_pause : R.drawable.ic_play);
                            // A failed drawable load leaves the previous image in place.
                            if (d != null) ((ImageView) LockScreenOverlay.getPlayButton(self)).setImageDrawable(d);
                            }
                        if (LockScreenOverlay.isFxEnabled(self)) {
                            TextFormat.log(new StringBuilder("Fx: play glyph -> "), LockScreenOverlay.getPlayState(self), "DalviLor");
                            // Cancelling first lets a quick second change restart the pulse from
                            // 0.85 instead of racing the running animation.
                            LockScreenOverlay.getPlayButton(self).animate().cancel();
                            LockScreenOverlay.getPlayButton(self).setScaleX(0.85f); LockScreenOverlay.getPlayButton(self).setScaleY(0.85f);
                            LockScreenOverlay.getPlayButton(self).animate().scaleX(1f).scaleY(1f).setDuration(160).start();
                            // Kind 12 hits OverlayActionTask's default branch, which forces scale
                            // 1 after 400 ms in case the 160 ms pulse was cancelled midway.
                            OverlayActionTask reset = new OverlayActionTask(12); reset.target = this; VarHandle.storeStoreFence();
                            LockScreenOverlay.getPlayButton(self).postDelayed(reset, 400);
                       } } break; } default: { LockScreenOverlay self = this.overlay;
                    // Progress is updated on every run. The repost below makes this a 500 ms loop
                    // that ends once the scene is gone, the notifications page shows or the
                    // snapshot is null.
                    LockScreenOverlay.updateProgress(self);
                       if (LockScreenOverlay.getForegroundScene(self) != null) {
                           if (!LockScreenOverlay.isNotificationsPageShown(self)) {
                   if (LockScreenOverlay.getCurrentSnapshot(self) != null) { LockScreenOverlay.getHandler(self).postDelayed(this, 500);
                           }
                       } } break; } } }
}

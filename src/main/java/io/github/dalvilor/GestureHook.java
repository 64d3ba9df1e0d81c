/*
 * Xposed before-hook that swallows ACTION_DOWN touches on the left half of the overlay's host view
 * while the left-shade guard is enabled and the scene is visible. A swallowed touch makes the
 * hooked method return false without running, and each one is counted and logged with the source
 * given at construction.
 */
package io.github.dalvilor;

import android.util.Log;
import android.view.MotionEvent;

import de.robv.android.xposed.XC_MethodHook;

public final class GestureHook extends XC_MethodHook {
    public final LockScreenOverlay overlay;
    public final String source;

    public GestureHook(LockScreenOverlay overlay, String source) {
        this.overlay = overlay;
        this.source = source;
    }

    @Override
    public void beforeHookedMethod(MethodHookParam param) {
        // The hook sees calls on every instance, so anything but the host view passes through
        // untouched.
        if (param.thisObject != LockScreenOverlay.getHostView(overlay)) {
            return;
        }
        if (!(param.args[0] instanceof MotionEvent)) {
            return;
        }
        MotionEvent event = (MotionEvent) param.args[0];
        // Only the down event is checked, so later events of a gesture are never swallowed here.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        if (!LockScreenOverlay.isLeftShadeGuardEnabled(overlay)) {
            return;
        }
        if (!LockScreenOverlay.isSceneVisible(overlay)) {
            return;
        }
        // Only touches on the left half are swallowed
        if (event.getX() > LockScreenOverlay.getHostView(overlay).getWidth() / 2f) {
            return;
        }
        // setResult skips the original method and returns false; with width 1080, x = 540 is still
        // swallowed because only x > 540 passes.
        param.setResult(Boolean.FALSE);
        int x = Math.round(event.getX());
        // The counter only grows and numbers each swallowed touch in the log.
        int n = LockScreenOverlay.getConsumedGestureCount(overlay) + 1;
        LockScreenOverlay.setConsumedGestureCount(overlay, n);
        Log.i("DalviLor", "Left-shade gesture consumed via " + source
                + " x=" + x + " (#" + n + ")");
    }
}

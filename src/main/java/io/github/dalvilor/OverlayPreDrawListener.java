/*
 * Forwards each pre-draw callback to LockScreenOverlay.onOverlayPreDraw for the assigned overlay,
 * and returns its result, since false cancels that frame's drawing.
 */
package io.github.dalvilor;

import android.view.ViewTreeObserver;

public final class OverlayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public LockScreenOverlay overlay;

    @Override
    public boolean onPreDraw() {
        return LockScreenOverlay.onOverlayPreDraw(overlay);
    }
}

/*
 * On attach, stores the attached view on the overlay before calling onHostAttached, so the view is
 * already set when that runs; detaching does nothing.
 */
package io.github.dalvilor;

import android.view.View;

public final class OverlayAttachListener implements View.OnAttachStateChangeListener {
    public LockScreenOverlay overlay;

    @Override
    public void onViewAttachedToWindow(View v) {
        LockScreenOverlay.setAttachedView(overlay, v);
        LockScreenOverlay.onHostAttached(overlay);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}

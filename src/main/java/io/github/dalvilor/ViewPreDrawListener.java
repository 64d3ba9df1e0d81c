/*
 * Pre-draw listener bound to one overlay and one view, whose result from onViewPreDraw decides
 * whether that frame is drawn.
 */
package io.github.dalvilor;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public LockScreenOverlay overlay;
    public View view;

    @Override
    public boolean onPreDraw() {
        return LockScreenOverlay.onViewPreDraw(overlay, view);
    }
}

/*
 * Routes every frame of a ValueAnimator to LockScreenOverlay.onAnimatorUpdate together with the
 * overlay this listener was given.
 */
package io.github.dalvilor;

import android.animation.ValueAnimator;

public final class OverlayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public LockScreenOverlay overlay;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LockScreenOverlay.onAnimatorUpdate(overlay, animation);
    }
}

/*
 * Forwards every ValueAnimator frame to LockScreenOverlay.onAnimatorUpdate with the overlay held
 * in its field.
 */
package io.github.dalvilor;

import android.animation.ValueAnimator;

public final class OverlayAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public LockScreenOverlay overlay;
  @Override public final void onAnimationUpdate(ValueAnimator animation) { LockScreenOverlay.onAnimatorUpdate(overlay, animation); } }

/*
 * Delegates each pre-draw pass for the stored view to LockScreenOverlay.onViewPreDraw. Returning
 * false cancels that frame's drawing, per the ViewTreeObserver contract.
 */
package io.github.dalvilor;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OverlayViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public LockScreenOverlay overlay;
 public View view;

  @Override
  public final boolean onPreDraw() {
    return LockScreenOverlay.onViewPreDraw(overlay, view);
  }
}

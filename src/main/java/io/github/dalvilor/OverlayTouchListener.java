/*
 * Passes every touch on the view to LockScreenOverlay.handleTouch, whose return value decides
 * whether the event is consumed.
 */
package io.github.dalvilor;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {
  public LockScreenOverlay overlay;
  @Override public final boolean onTouch(View v, MotionEvent event) { return LockScreenOverlay.handleTouch(overlay, v, event); }
 }

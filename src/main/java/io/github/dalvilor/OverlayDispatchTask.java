/*
 * Defers one of three calls chosen by kind. Kind 0 dispatches an Intent with a string, and kind 1
 * applies a Bitmap with a string. Any other kind crossfades a Bitmap into an ImageView through a
 * TransitionDrawable. The untyped fields are cast per kind, so they must hold matching types
 * before the task runs.
 */
package io.github.dalvilor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.os.Parcelable;
import android.widget.ImageView;

public final class OverlayDispatchTask implements Runnable {
public Object target; public Object value; public Parcelable payload; public final int kind;
public OverlayDispatchTask(int kind){ this.kind = kind; }
@Override public final void run() { switch (kind) { case 0: LockScreenOverlay.dispatchIntent((LockScreenOverlay)target, (String)value, (Intent)payload); break; case 1: LockScreenOverlay.applyBitmap((LockScreenOverlay)target, (Bitmap)payload, (String)value); break; default: LockScreenOverlay.crossfadeImage((ImageView)target, (TransitionDrawable)value, (Bitmap)payload); break; } }
}

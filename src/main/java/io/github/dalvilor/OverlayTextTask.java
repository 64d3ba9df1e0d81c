package io.github.dalvilor;

import android.widget.TextView;

public final class OverlayTextTask implements Runnable {
public String text; public TextView view; public final int kind;
public OverlayTextTask(int kind){ this.kind = kind; }
/**
 * Kind 0 uses applyText, and every other kind uses applyTextOrHide.
 */
@Override public final void run() { switch (kind){ case 0: LockScreenOverlay.applyText(text, view); break; default: LockScreenOverlay.applyTextOrHide(text, view); break; } }
}

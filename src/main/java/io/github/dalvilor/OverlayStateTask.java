/*
 * Defers a LockScreenOverlay.runStateUpdate call with the label, count and extra fields set before
 * posting.
 */
package io.github.dalvilor;

public final class OverlayStateTask implements Runnable { public LockScreenOverlay overlay; public String label; public int count; public String extra; @Override public final void run() { LockScreenOverlay.runStateUpdate(overlay, label, count, extra); } }

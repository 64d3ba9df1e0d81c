/*
 * Sends each click to one of eight LockScreenOverlay handlers, picked by the final action code and
 * given the overlay and clicked view. Codes 0 to 6 are previous, play/pause, next, cover,
 * notifications entry, mini card and mini play/pause. Every other code goes to the progress
 * handler.
 */
package io.github.dalvilor;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
public LockScreenOverlay overlay; public final int action; public OverlayClickListener(int action){ this.action = action; }
@Override public final void onClick(View v) { switch (action) { case 0: LockScreenOverlay.onPreviousClick(overlay, v); break; case 1: LockScreenOverlay.onPlayPauseClick(overlay, v); break; case 2: LockScreenOverlay.onNextClick(overlay, v); break; case 3: LockScreenOverlay.onCoverClick(overlay, v); break; case 4: LockScreenOverlay.onNotificationsEntryClick(overlay, v); break; case 5: LockScreenOverlay.onMiniCardClick(overlay, v); break; case 6: LockScreenOverlay.onMiniPlayPauseClick(overlay, v); break; default: LockScreenOverlay.onProgressClick(overlay, v); break; } }
}

package io.github.dalvilor;

import android.view.View;

/**
 * One listener class serves eight controls; the action value picks which handler runs.
 */
public final class OverlayClickListener implements View.OnClickListener {
public LockScreenOverlay overlay; public final int action; public OverlayClickListener(int action){ this.action = action; }
/**
 * Any action outside 0 to 6 goes to the eighth handler, so unknown codes still dispatch.
 */
@Override public final void onClick(View v) { switch (action) { case 0: LockScreenOverlay.onFirstControlClick(overlay, v); break; case 1: LockScreenOverlay.onSecondControlClick(overlay, v); break; case 2: LockScreenOverlay.onThirdControlClick(overlay, v); break; case 3: LockScreenOverlay.onFourthControlClick(overlay, v); break; case 4: LockScreenOverlay.onFifthControlClick(overlay, v); break; case 5: LockScreenOverlay.onSixthControlClick(overlay, v); break; case 6: LockScreenOverlay.onSeventhControlClick(overlay, v); break; default: LockScreenOverlay.onEighthControlClick(overlay, v); break; } }
}

/*
 * Receives each overlay state change and passes it, with the assigned overlay, to
 * LockScreenOverlay.handleState for handling.
 */
package io.github.dalvilor;

import unnamed.OverlayStateCallback;
import unnamed.OverlayState;

public final class OverlayStateListener implements OverlayStateCallback {
    public LockScreenOverlay overlay;

    @Override
    public void onStateChanged(OverlayState state) {
        LockScreenOverlay.handleState(overlay, state);
    }
}

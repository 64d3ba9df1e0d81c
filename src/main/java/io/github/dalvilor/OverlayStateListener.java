/*
 * Receives each overlay state change and passes it, with the assigned overlay, to
 * LockScreenOverlay.handleState for handling.
 */
package io.github.dalvilor;

import unnamed.OverlayStateCallback;
import unnamed.MediaSnapshot;

public final class OverlayStateListener implements OverlayStateCallback {
    public LockScreenOverlay overlay;

    @Override
    public void onStateChanged(MediaSnapshot state) {
        LockScreenOverlay.handleState(overlay, state);
    }
}

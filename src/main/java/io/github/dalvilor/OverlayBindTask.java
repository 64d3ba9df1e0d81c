/*
 * Applies a MediaSnapshot to an overlay after a handler post. Kind 0 binds it directly to owner as
 * a LockScreenOverlay. Any other kind reads owner as an OverlayNotifyTask and shows a new scene
 * for the snapshot.
 */
package io.github.dalvilor;

import unnamed.MediaSnapshot;

public final class OverlayBindTask implements Runnable { public MediaSnapshot snapshot; public Object owner; public final int kind; public OverlayBindTask(int kind){ this.kind = kind; } @Override public final void run() { switch (kind) { case 0: LockScreenOverlay.bindSnapshot((LockScreenOverlay)owner, snapshot); break; default: { final OverlayNotifyTask parent = (OverlayNotifyTask) owner;
                    final MediaSnapshot request = snapshot;
                    LockScreenOverlay self = parent.overlay;
                    // Conditions are checked when the task runs, not when it is posted: a scene
                    // that already exists, suspension, a disabled overlay or an unlocked keyguard
                    // all leave the snapshot unshown.
                    if (LockScreenOverlay.getForegroundScene(self) == null && !LockScreenOverlay.isSuspended(self) && LockScreenOverlay.isOverlayEnabled(self)) {
                        if (LockScreenOverlay.isKeyguardLocked(self)) { LockScreenOverlay.showScene(self, request);
                        } } break; } } }
}

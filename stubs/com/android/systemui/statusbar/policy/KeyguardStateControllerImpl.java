/* Stand-in for SystemUI (a host that can't be had here): the keyguard's showing/occluded state. */
package com.android.systemui.statusbar.policy;

public class KeyguardStateControllerImpl {
    public boolean showing;
    public boolean occluded;

    public void notifyKeyguardState(boolean showing, boolean occluded) {
        this.showing = showing;
        this.occluded = occluded;
    }
}

/* Stand-in for SystemUI (a host that can't be had here): the keyguard mediator, with the wake and done calls. */
package com.android.systemui.keyguard;

public class KeyguardViewMediator {
    public boolean awake = true;
    public com.android.systemui.statusbar.policy.KeyguardStateController mKeyguardStateController;

    public void onStartedWakingUp() {
        awake = true;
    }

    public void keyguardDone() {
    }
}

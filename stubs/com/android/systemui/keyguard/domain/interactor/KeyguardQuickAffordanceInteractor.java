/* Stand-in for SystemUI (a host that can't be had here): the lock-screen shortcuts; configKey names the shortcut. */
package com.android.systemui.keyguard.domain.interactor;

public class KeyguardQuickAffordanceInteractor {
    public String lastTriggered;

    public void onQuickAffordanceTriggered(String slotId, String configKey) {
        lastTriggered = configKey;
    }
}

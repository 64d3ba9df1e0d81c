/* Stand-in for SystemUI (a host that can't be had here): the keyguard state interface and its callback, which the module implements by a Proxy. */
package com.android.systemui.statusbar.policy;

public interface KeyguardStateController {
    boolean isShowing();

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    interface Callback {
        default void onKeyguardShowingChanged() {
        }
    }
}

/* Stand-in for SystemUI (a host that can't be had here): shows and hides the keyguard views. */
package com.android.systemui.statusbar.phone;

import android.os.Bundle;
import android.view.View;

public class StatusBarKeyguardViewManager {
    public final View keyguardRoot;

    public StatusBarKeyguardViewManager(View keyguardRoot) {
        this.keyguardRoot = keyguardRoot;
    }

    public void show(Bundle options) {
        keyguardRoot.setVisibility(View.VISIBLE);
    }

    public void hide(long startTime, long fadeoutDuration) {
        keyguardRoot.setVisibility(View.GONE);
    }
}

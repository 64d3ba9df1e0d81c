/* Stand-in for SystemUI (a host that can't be had here): the shade window's controller. */
package com.android.systemui.shade;

import android.view.ViewGroup;

public class NotificationShadeWindowControllerImpl {
    public ViewGroup shadeView;
    public boolean keyguardGoingAway;

    public void setNotificationShadeView(ViewGroup view) {
        shadeView = view;
    }

    public void setKeyguardGoingAway(boolean goingAway) {
        keyguardGoingAway = goingAway;
    }
}

/* Stand-in for SystemUI (a host that can't be had here): the keyguard's root view. */
package com.android.systemui.keyguard.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class KeyguardRootView extends FrameLayout {
    public KeyguardRootView(Context context) {
        super(context);
    }
}

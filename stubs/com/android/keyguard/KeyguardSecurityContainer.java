/* Stand-in for SystemUI (a host that can't be had here): the bouncer container, with its image. */
package com.android.keyguard;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class KeyguardSecurityContainer extends FrameLayout {
    public final ImageView image;

    public KeyguardSecurityContainer(Context context) {
        super(context);
        setId(com.android.systemui.res.R.id.keyguard_security_container);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}

/* Stand-in for SystemUI (a host that can't be had here): the keyguard's window: the wallpaper behind, the keyguard root and the bouncer over it. */
package com.android.systemui.shade;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NotificationShadeWindowView extends FrameLayout {
    public final ImageView wallpaper;

    public NotificationShadeWindowView(Context context) {
        super(context);
        wallpaper = new ImageView(context);
        wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(wallpaper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

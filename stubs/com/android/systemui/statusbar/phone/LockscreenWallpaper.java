/* Stand-in for SystemUI (a host that can't be had here): the keyguard wallpaper renderer; drawFrame hands the (hooked) bitmap to its target. */
package com.android.systemui.statusbar.phone;

import android.graphics.Bitmap;
import android.graphics.Color;

import de.robv.android.xposed.XposedBridge;

import java.util.function.Consumer;

public class LockscreenWallpaper {
    public Consumer<Bitmap> target;
    private final Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);

    public LockscreenWallpaper() {
        bitmap.eraseColor(Color.rgb(40, 60, 120));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void drawFrame() {
        if (target != null) target.accept((Bitmap) XposedBridge.invoke(this, "getBitmap"));
    }
}

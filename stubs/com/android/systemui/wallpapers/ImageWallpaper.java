/* Stand-in for SystemUI (a host that can't be had here): the desktop wallpaper service and its renderer engine. */
package com.android.systemui.wallpapers;

import android.graphics.Bitmap;
import android.graphics.Color;

import de.robv.android.xposed.XposedBridge;

import java.util.function.Consumer;

public class ImageWallpaper {
    public static class CanvasEngine {
        public Consumer<Bitmap> target;
        private final Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);

        public CanvasEngine() {
            bitmap.eraseColor(Color.rgb(60, 130, 70));
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void drawFrame() {
            if (target != null) target.accept((Bitmap) XposedBridge.invoke(this, "getBitmap"));
        }
    }
}

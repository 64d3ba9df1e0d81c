/*
 * Kind 0: the wallpaper cover's broadcast channel. WALLPAPER_COVER with "enabled" (default true)
 * and "path" (an image file) sets the cover, or clears it when disabled or unreadable;
 * RESTART_WALLPAPER redraws both wallpapers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import io.github.dalvilor.WallpaperCover;

public final class WallpaperReceiver extends BroadcastReceiver {
    public final int kind;

    public WallpaperReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("DalviLor", "WCV broadcast " + action);
        if ("io.github.dalvilor.action.WALLPAPER_COVER".equals(action)) {
            String path = intent.getStringExtra("path");
            boolean enabled = intent.getBooleanExtra("enabled", true);
            WallpaperCover.setCover(enabled && path != null ? BitmapFactory.decodeFile(path) : null);
        } else if ("io.github.dalvilor.action.RESTART_WALLPAPER".equals(action)) {
            WallpaperCover.recordEvent("restart");
            WallpaperCover.restart();
        }
    }
}

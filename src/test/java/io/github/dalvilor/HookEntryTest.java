package io.github.dalvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LockscreenHookCallback;

@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {
    @Test
    public void installsEveryHookAndPassesUnlockAndWakeSignals() throws Throwable {
        XposedRunner host = ModuleHost.boot();
        Set<Integer> ids = new TreeSet<>();
        for (List<XC_MethodHook> list : XposedBridge.hooks.values()) {
            for (XC_MethodHook hook : list) if (hook instanceof LockscreenHookCallback h) ids.add(h.hookId);
        }
        assertEquals(19, ids.size());
        assertSame(host.mediator, HookEntry.keyguardMediator);

        host.play("wake");
        assertEquals(1, ModuleHost.logCount("Wake signal from system: KeyguardViewMediator#onStartedWakingUp"));
        // setKeyguardGoingAway(false), which unlock also plays, is no unlock edge.
        host.play("unlock");
        assertEquals(1, ModuleHost.logCount("Unlock signal from system"));
    }

    @Test
    public void coverReplacesWallpapersAndBouncerWhileActive() throws Throwable {
        XposedRunner host = ModuleHost.boot();
        Bitmap lockOriginal = host.lockWallpaper.getBitmap();
        host.play("lock");
        host.play("bouncer");
        Bitmap art = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.RED);
        File file = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            art.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.play("broadcast io.github.dalvilor.action.WALLPAPER_COVER path=" + file);

        Bitmap cover = WallpaperCover.getCoverBitmap();
        assertEquals(360, cover.getWidth());
        assertSame(cover, XposedBridge.invoke(host.lockWallpaper, "getBitmap"));
        assertSame(cover, XposedBridge.invoke(host.desktopWallpaper, "getBitmap"));
        assertSame(cover, ((BitmapDrawable) host.bouncer.getBackground()).getBitmap());
        assertSame(cover, ((BitmapDrawable) host.bouncer.image.getDrawable()).getBitmap());
        // The bouncer setting its own image again still gets the cover.
        host.play("bouncer");
        assertSame(cover, ((BitmapDrawable) host.bouncer.image.getDrawable()).getBitmap());

        // Unlocked, the desktop wallpaper is its own again.
        host.play("unlock");
        assertNotSame(cover, XposedBridge.invoke(host.desktopWallpaper, "getBitmap"));

        host.play("lock");
        host.play("broadcast io.github.dalvilor.action.WALLPAPER_COVER enabled=false");
        assertSame(lockOriginal, XposedBridge.invoke(host.lockWallpaper, "getBitmap"));
        assertEquals(Color.DKGRAY, ((ColorDrawable) host.bouncer.getBackground()).getColor());
        assertNotSame(cover, ((BitmapDrawable) host.bouncer.image.getDrawable()).getBitmap());
    }

    @Test
    public void launchingShortcutShowsScrimNowAndAfter150ms() throws Throwable {
        XposedRunner host = ModuleHost.boot();
        host.play("lock");
        host.play("shortcut flashlight");
        assertEquals(View.GONE, ShortcutAnimBackdrop.getBackdropView().getVisibility());
        host.play("shortcut camera");
        assertEquals(View.VISIBLE, ShortcutAnimBackdrop.getBackdropView().getVisibility());
        assertEquals(1, ModuleHost.logCount("[scrim] backdrop shown"));
        host.idle(150);
        assertEquals(2, ModuleHost.logCount("[scrim] backdrop shown"));
        host.play("wake");
        assertEquals(View.GONE, ShortcutAnimBackdrop.getBackdropView().getVisibility());
    }
}

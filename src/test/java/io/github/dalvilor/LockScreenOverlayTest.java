package io.github.dalvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.robv.android.xposed.XposedBridge;

import host.PlayerApp;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenOverlayTest {
    private Context context;
    private FrameLayout root;
    private PlayerApp player;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(io.github.hyperisland.PrefsProvider.class, PrefsHelper.AUTHORITY);
        PrefsHelper.putValue(context, PrefsHelper.KEY_PACKAGES, "com.example.player");
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        HookEntry.overlay = null;
        HookEntry.onKeyguardRootAttached(root);
        player = new PlayerApp(context, "com.example.player");
        player.publish("Song A", "Artist A", 200_000, 0);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the overlay's worker (transport calls, cover art) and runs what it posted. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private LockScreenOverlay overlay() {
        return HookEntry.overlay;
    }

    @Test
    public void sceneShowsTheSnapshotWhileLocked() throws InterruptedException {
        ViewGroup scene = (ViewGroup) LockScreenOverlay.getForegroundScene(overlay());
        assertEquals(root, scene.getParent());
        assertTrue(hasText(scene, "Song A"));
        assertTrue(hasText(scene, "Artist A"));
        settle(() -> hasCover(scene));
    }

    @Test
    public void glyphProgressAndControlsFollowTheSession() throws InterruptedException {
        LockScreenOverlay o = overlay();
        TextView play = (TextView) LockScreenOverlay.getPlayButton(o);
        assertEquals("\u2161", play.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(hasText(LockScreenOverlay.getForegroundScene(o), "0:02 / 3:20"));
        play.performClick();
        settle(() -> player.received.contains("pause"));
        assertEquals("\u25B6", play.getText().toString());
    }

    @Test
    public void prefChangeIsReappliedAfterTheDebounce() {
        LockScreenOverlay o = overlay();
        Object scene = LockScreenOverlay.getForegroundScene(o);
        PrefsHelper.putValue(context, "overlay_alpha", 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(LockScreenOverlay.getAppliedBackdropSignature(o).contains("overlay_alpha=150"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertTrue(LockScreenOverlay.getAppliedBackdropSignature(o).contains("overlay_alpha=40"));
        assertEquals(scene, LockScreenOverlay.getForegroundScene(o));
        PrefsHelper.putValue(context, "hide_entry", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(130));
        assertNotNull(LockScreenOverlay.getForegroundScene(o));
        assertTrue(scene != LockScreenOverlay.getForegroundScene(o));
    }

    @Test
    public void screenOffSuspendsScreenOnResumesUserPresentDismisses() {
        LockScreenOverlay o = overlay();
        context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(230));
        assertTrue(LockScreenOverlay.isSuspended(o));
        context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_SCREEN_ON));
        idle();
        assertTrue(!LockScreenOverlay.isSuspended(o) && LockScreenOverlay.getForegroundScene(o) != null);
        context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_USER_PRESENT));
        idle();
        assertNull(LockScreenOverlay.getForegroundScene(o));
    }

    @Test
    public void unlockSignalRemovesTheScene() {
        HookEntry.onUnlockSignal();
        idle();
        assertNull(LockScreenOverlay.getForegroundScene(overlay()));
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void leftHalfDownIsSwallowedOnlyWhileTheGuardIsOn() {
        root.layout(0, 0, 1080, 2400);
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 500, 0);
        XposedBridge.invoke(root, "dispatchTouchEvent", down);
        assertEquals(0, LockScreenOverlay.getConsumedGestureCount(overlay()));
        PrefsHelper.putValue(context, "block_left_shade", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(130));
        assertEquals(Boolean.FALSE, XposedBridge.invoke(root, "dispatchTouchEvent", down));
        assertEquals(1, LockScreenOverlay.getConsumedGestureCount(overlay()));
        android.view.MotionEvent right = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 900, 500, 0);
        XposedBridge.invoke(root, "dispatchTouchEvent", right);
        assertEquals(1, LockScreenOverlay.getConsumedGestureCount(overlay()));
    }

    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof TextView t && text.contentEquals(t.getText())) return true;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean hasCover(android.view.View v) {
        if (v instanceof android.widget.ImageView i && i.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) return true;
        if (v instanceof ViewGroup g) {
            for (int k = 0; k < g.getChildCount(); k++) if (hasCover(g.getChildAt(k))) return true;
        }
        return false;
    }
}

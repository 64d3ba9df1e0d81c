package io.github.dalvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.robv.android.xposed.XposedRunner;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockScreenOverlayTest {
    private XposedRunner host;

    /** Boots the module, a selected player plays a track, and the keyguard locks. */
    private LockScreenOverlay lockedWithMedia() throws Throwable {
        host = ModuleHost.boot();
        host.play("pref music_packages com.example.player");
        host.idle(130);
        host.play("media com.example.player Song_A Artist_A 200000");
        host.play("lock");
        return HookEntry.overlay;
    }

    /** Waits for the overlay's worker (transport calls, cover art) and runs what it posted. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) host.idle(10);
        assertTrue(done.getAsBoolean());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView t && text.contentEquals(t.getText())) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sceneShowsTheSnapshotOverTheLockedKeyguard() throws Throwable {
        LockScreenOverlay o = lockedWithMedia();
        View scene = LockScreenOverlay.getForegroundScene(o);
        assertSame(host.keyguardRoot, scene.getParent());
        assertTrue(find(scene, "Song A") != null && find(scene, "Artist A") != null);
        ArrayList<View> covers = new ArrayList<>();
        scene.findViewsWithText(covers, "cover", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        settle(() -> ((ImageView) covers.get(0)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void unselectedPlayerGetsNoScene() throws Throwable {
        host = ModuleHost.boot();
        host.play("pref music_packages com.other.player");
        host.idle(130);
        host.play("media com.example.player Song_A Artist_A 200000");
        host.play("lock");
        assertNull(LockScreenOverlay.getForegroundScene(HookEntry.overlay));
    }

    @Test
    public void glyphAndProgressFollowTheSessionAndTapsReachIt() throws Throwable {
        LockScreenOverlay o = lockedWithMedia();
        TextView play = (TextView) LockScreenOverlay.getPlayButton(o);
        assertEquals("\u2161", play.getText().toString());
        host.play("wait 2000");
        assertTrue(find(LockScreenOverlay.getForegroundScene(o), "0:02 / 3:20") != null);
        host.play("pause");
        assertEquals("\u25B6", play.getText().toString());
        host.play("tap play_pause");
        settle(() -> host.players.get("com.example.player").received.contains("play"));
        assertEquals("\u2161", play.getText().toString());
    }

    @Test
    public void prefChangeIsReappliedAfterTheDebounce() throws Throwable {
        LockScreenOverlay o = lockedWithMedia();
        View scene = LockScreenOverlay.getForegroundScene(o);
        host.play("pref overlay_alpha 40");
        host.idle(100);
        assertTrue(LockScreenOverlay.getAppliedBackdropSignature(o).contains("overlay_alpha=150;"));
        host.idle(30);
        assertTrue(LockScreenOverlay.getAppliedBackdropSignature(o).contains("overlay_alpha=40;"));
        assertSame(scene, LockScreenOverlay.getForegroundScene(o));
        // An element key rebuilds the scene with the same media.
        host.play("pref hide_entry 1");
        host.idle(130);
        assertTrue(scene != LockScreenOverlay.getForegroundScene(o));
        assertTrue(find(LockScreenOverlay.getForegroundScene(o), "Song A") != null);
    }

    @Test
    public void screenOffSuspendsScreenOnResumesUserPresentDismisses() throws Throwable {
        LockScreenOverlay o = lockedWithMedia();
        host.play("screen_off");
        host.idle(230);
        assertTrue(LockScreenOverlay.isSuspended(o));
        host.play("screen_on");
        assertTrue(!LockScreenOverlay.isSuspended(o) && LockScreenOverlay.getForegroundScene(o) != null);
        host.play("tap notifications");
        assertTrue(LockScreenOverlay.isNotificationsPageShown(o));
        host.play("screen_off");
        assertTrue(!LockScreenOverlay.isNotificationsPageShown(o));
        host.play("user_present");
        assertNull(LockScreenOverlay.getForegroundScene(o));
    }

    @Test
    public void unlockRemovesTheScene() throws Throwable {
        LockScreenOverlay o = lockedWithMedia();
        host.play("unlock");
        assertNull(LockScreenOverlay.getForegroundScene(o));
        assertEquals(0, host.keyguardRoot.getChildCount());
    }

    @Test
    public void leftHalfDownIsSwallowedOnlyWhileTheGuardIsOn() throws Throwable {
        LockScreenOverlay o = lockedWithMedia();
        host.play("touch 10 400");
        assertEquals(0, LockScreenOverlay.getConsumedGestureCount(o));
        host.play("pref block_left_shade 1");
        host.idle(130);
        host.play("touch 10 400");
        assertEquals(1, LockScreenOverlay.getConsumedGestureCount(o));
        host.play("touch 310 400");
        assertEquals(1, LockScreenOverlay.getConsumedGestureCount(o));
    }
}

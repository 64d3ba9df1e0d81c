/*
 * The scrim shown while a lock-screen shortcut launches: a black view laid over the notification
 * shade window (id 6 hands the window over), shown by DelayedAction(4) when a shortcut that opens
 * an app is triggered (id 7), and hidden again on the next wake or unlock.
 */
package io.github.dalvilor;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ShortcutAnimBackdrop {
    /** Quick-affordance keys whose shortcut opens an app over the keyguard. */
    private static final List<String> TRIGGER_KEYS = List.of("camera", "video_camera", "qr_code_scanner", "wallet", "home");
    private static volatile WeakReference<View> backdropRef;

    private ShortcutAnimBackdrop() {
    }

    public static Iterable<String> getTriggerKeys() {
        return TRIGGER_KEYS;
    }

    public static View getBackdropView() {
        WeakReference<View> ref = backdropRef;
        return ref != null ? ref.get() : null;
    }

    /** id 6: the shade window view is set; the scrim is added to it, hidden. */
    public static void onWindowHook(Object[] args) {
        if (args == null || args.length == 0 || !(args[0] instanceof ViewGroup window)) return;
        if (getBackdropView() != null && getBackdropView().getParent() == window) return;
        View backdrop = new View(window.getContext());
        backdrop.setBackgroundColor(Color.BLACK);
        backdrop.setVisibility(View.GONE);
        window.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backdropRef = new WeakReference<>(backdrop);
        Log.i("DalviLor", "[scrim] backdrop attached to " + window.getClass().getSimpleName());
    }

    /** The backdrop action: the scrim is brought over the keyguard. */
    public static void showBackdrop() {
        View backdrop = getBackdropView();
        if (backdrop == null) return;
        backdrop.setAlpha(1f);
        backdrop.setVisibility(View.VISIBLE);
        backdrop.bringToFront();
        Log.i("DalviLor", "[scrim] backdrop shown");
    }

    public static void hideBackdrop() {
        View backdrop = getBackdropView();
        if (backdrop == null || backdrop.getVisibility() != View.VISIBLE) return;
        backdrop.post(() -> backdrop.setVisibility(View.GONE));
        Log.i("DalviLor", "[scrim] backdrop hidden");
    }
}

/*
 * The Xposed entry named by assets/xposed_init. In SystemUI it installs LockscreenHookCallback on
 * the keyguard, wallpaper, bouncer and shortcut methods listed in HOOKS (README shows the table)
 * and receives the unlock and wake signals that those hooks raise.
 */
package io.github.dalvilor;

import android.content.Context;
import android.util.Log;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import unnamed.BouncerState;
import unnamed.DiagLog;
import unnamed.LockscreenHookCallback;
import unnamed.PrefsHelper;

public final class HookEntry implements IXposedHookLoadPackage {
    /** Hook targets: class, method (null for the constructors), LockscreenHookCallback id. */
    static final Object[][] HOOKS = {
            {"com.android.systemui.keyguard.ui.view.KeyguardRootView", null, 0},
            {"com.android.systemui.shade.NotificationShadeWindowControllerImpl", "setKeyguardGoingAway", 1},
            {"com.android.systemui.keyguard.KeyguardViewMediator", "keyguardDone", 1},
            {"com.android.systemui.keyguard.KeyguardViewMediator", "onStartedWakingUp", 2},
            {"com.android.systemui.keyguard.KeyguardViewMediator", null, 3},
            {"com.android.systemui.statusbar.phone.StatusBarKeyguardViewManager", "show", 4},
            {"com.android.systemui.statusbar.phone.StatusBarKeyguardViewManager", "hide", 5},
            {"com.android.systemui.shade.NotificationShadeWindowControllerImpl", "setNotificationShadeView", 6},
            {"com.android.systemui.keyguard.domain.interactor.KeyguardQuickAffordanceInteractor", "onQuickAffordanceTriggered", 7},
            {"com.android.systemui.statusbar.phone.LockscreenWallpaper", null, 8},
            {"com.android.systemui.statusbar.phone.LockscreenWallpaper", "getBitmap", 9},
            {"com.android.systemui.wallpapers.ImageWallpaper$CanvasEngine", null, 10},
            {"com.android.systemui.wallpapers.ImageWallpaper$CanvasEngine", "getBitmap", 11},
            {"com.android.systemui.statusbar.policy.KeyguardStateControllerImpl", "notifyKeyguardState", 12},
            {"android.app.WallpaperManager", "getBitmap", 13},
            {"android.app.WallpaperManager", "getBitmapAsUser", 13},
            {"com.android.systemui.SystemUIApplication", "onCreate", 14},
            {"android.view.View", "setBackground", 15},
            {"android.view.View", "setBackgroundDrawable", 16},
            {"com.android.keyguard.KeyguardSecurityContainer", "onFinishInflate", 17},
            {"android.widget.ImageView", "setImageBitmap", 18},
            {"android.widget.ImageView", "setImageDrawable", 18},
    };

    /**
     * Read by LockScreenOverlay.registerKeyguardCallback to reach its mKeyguardStateController
     * field; while it is null that registration throws, is caught and only logged, so the scene
     * then gets no keyguard-state callbacks.
     */
    public static volatile Object keyguardMediator;
    /**
     * Null until the keyguard root first attaches; onKeyguardRootAttached sets it once, so later
     * roots reuse the first root's context.
     */
    public static volatile Context context;
    /**
     * Made lazily on the first root attach; signal drops unlock and wake signals while it is still
     * null.
     */
    public static volatile LockScreenOverlay overlay;

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) {
        // handleLoadPackage is called for every loaded package, so every other package returns
        // here and the hooks exist only in SystemUI.
        if (!"com.android.systemui".equals(lpparam.packageName)) return;
        Log.i("DalviLor", "Loaded into " + lpparam.packageName);
        try {
            // The bouncer container id comes from SystemUI's R$id by reflection; if it is missing,
            // BouncerState.bouncerContainerId is left as it was and hooking still goes on.
            Class<?> ids = XposedHelpers.findClass("com.android.systemui.res.R$id", lpparam.classLoader);
            BouncerState.bouncerContainerId = XposedHelpers.getStaticIntField(ids, "keyguard_security_container");
        } catch (Throwable t) {
            Log.w("DalviLor", "bouncer container id not found: " + t);
        }
        int installed = 0;
        // Each row gets its own LockscreenHookCallback carrying the row's id, and a failure only
        // skips that row; installed counts the rows that worked, e.g. one missing class out of the
        // 22 rows logs "Hooks installed: 21/22".
        for (Object[] row : HOOKS) {
            String className = (String) row[0];
            String method = (String) row[1];
            XC_MethodHook callback = new LockscreenHookCallback((Integer) row[2]);
            try {
                Class<?> clazz = XposedHelpers.findClass(className, lpparam.classLoader);
                // A null method name marks a constructor row (ids 0, 3, 8 and 10), and every
                // overload or constructor of the class gets the same callback.
                if (method == null) XposedBridge.hookAllConstructors(clazz, callback);
                else XposedBridge.hookAllMethods(clazz, method, callback);
                installed++;
            } catch (Throwable t) {
                Log.w("DalviLor", "Hook " + row[2] + " failed on " + className + "#" + method + ": " + t);
            }
        }
        Log.i("DalviLor", "Hooks installed: " + installed + "/" + HOOKS.length);
        DiagLog.log("hooks installed " + installed + "/" + HOOKS.length);
    }

    /** The keyguard root is attached: the first SystemUI context the module holds. */
    static void onKeyguardRootAttached(android.view.View root) {
        Log.i("DalviLor", "Keyguard root attached: " + root.getClass().getSimpleName());
        // Only the first attach sets the context and starts DiagLog, with logging on when the
        // stored debug_log value is not 0.
        if (context == null) {
            context = root.getContext();
            DiagLog.init(context, PrefsHelper.getInt(context, "debug_log", 0) != 0);
        }
        // The overlay's constructor registers its receiver, content observer and session listener,
        // so it must run only once.
        if (overlay == null) overlay = new LockScreenOverlay(context);
        // The root's attach is handed on to the overlay, which hosts its scene there.
        OverlayAttachListener listener = new OverlayAttachListener();
        listener.overlay = overlay;
        listener.onViewAttachedToWindow(root);
    }

    /** Unlock (kind 3) and wake (kind 2) reach the scene on its handler. */
    private static void signal(int kind) {
        // The volatile field is read once so the null check and the post use the same instance.
        LockScreenOverlay o = overlay;
        if (o == null) return;
        // The task goes to the overlay's main-looper handler, so kind 3 (unlock) and kind 2 (wake)
        // act on the scene on the main thread, whichever thread raised the signal.
        OverlayActionTask task = new OverlayActionTask(kind);
        task.target = o;
        LockScreenOverlay.getHandler(o).post(task);
    }

    public static void onUnlockSignal() {
        DiagLog.log("unlock signal");
        // The shortcut backdrop is hidden at once on the calling thread, before the scene's task
        // is queued.
        ShortcutAnimBackdrop.hideBackdrop();
        signal(3);
    }

    public static void onWakeSignal() {
        DiagLog.log("wake signal");
        ShortcutAnimBackdrop.hideBackdrop();
        signal(2);
    }

    /** ids 4 and 5: the keyguard is shown or hidden; the call is traced for the diagnostics. */
    public static void traceKeyguardCall(XC_MethodHook.MethodHookParam param) {
        // Yields names such as "StatusBarKeyguardViewManager#show" for the log.
        String name = param.method.getDeclaringClass().getSimpleName() + "#" + param.method.getName();
        Log.i("DalviLor", "Keyguard " + name);
        DiagLog.log("> " + name);
    }

    public static void traceKeyguardReturn(XC_MethodHook.MethodHookParam param) {
        // The "<" entry pairs with the ">" entry from traceKeyguardCall, and it adds the method's
        // throwable when the hooked call threw.
        DiagLog.log("< " + param.method.getName() + (param.getThrowable() != null ? " threw " + param.getThrowable() : ""));
    }
}

/*
 * Dispatches Xposed before and after callbacks by hook number. Unlock and wake signals go to
 * HookEntry. Wallpaper bitmap results are swapped for the WallpaperCover bitmap. Bouncer image and
 * background setters are redirected to the cover drawable held in BouncerState. State crosses
 * calls through static fields: captured renderer, mediator and container instances, the first
 * original image or background seen, and flags that stop a second receiver registration and
 * repeated log lines. A hook number acts only in the phase whose switch lists it; otherwise it
 * falls back to the superclass callback.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import de.robv.android.xposed.XC_MethodHook;

import io.github.dalvilor.AttachStateListener;
import io.github.dalvilor.HookEntry;
import io.github.dalvilor.ShortcutAnimBackdrop;
import io.github.dalvilor.WallpaperCover;

import java.lang.ref.WeakReference;

// Xposed callback shared by several hooks; hookId selects which hooked method it handles.
public final class LockscreenHookCallback extends XC_MethodHook {
    /**
     * Fixed at construction; each callback instance serves one hook number for its lifetime.
     */
    public final int hookId;

    public LockscreenHookCallback(int hookId) { this.hookId = hookId; }

    @Override
    public void beforeHookedMethod(MethodHookParam param) throws Throwable {
        switch (hookId) {
            case 1 -> {
                // setKeyguardGoingAway(boolean): fire only on the go-away edge.
                if ("setKeyguardGoingAway".equals(param.method.getName())) {
                    Object[] args = param.args;
                    // Any other method under hook 1 signals unlock unconditionally; for
                    // setKeyguardGoingAway a missing, extra or false argument ends here, so only
                    // true reaches onUnlockSignal.
                    if (args == null || args.length != 1 || !Boolean.TRUE.equals(args[0])) return;
                }
                // The log names the declaring class and method, which tells apart the several
                // methods that may share hook 1.
                Log.i("DalviLor", "Unlock signal from system: "
                        + param.method.getDeclaringClass().getSimpleName()
                        + "#" + param.method.getName());
                HookEntry.onUnlockSignal();
            }
            case 2 -> {
                // Hook 2 has no argument filter: every hooked call signals a wake.
                Log.i("DalviLor", "Wake signal from system: "
                        + param.method.getDeclaringClass().getSimpleName()
                        + "#" + param.method.getName());
                HookEntry.onWakeSignal();
            }
            // Hook 5 is traced here before the call and again after it through
            // traceKeyguardReturn; hook 4 is traced only before.
            case 4, 5 -> HookEntry.traceKeyguardCall(param);

            case 7 -> {
                // A non-String second argument leaves configKey null, which equals no trigger key,
                // so the method returns below.
                String configKey = param.args[1] instanceof String value ? value : null;
                boolean shortcutLaunch = false;
                // Linear scan that stops at the first trigger key equal to the config key.
                for (String item : ShortcutAnimBackdrop.getTriggerKeys()) {
                    if (item.equals(configKey)) {
                        shortcutLaunch = true;
                        break;
                    }
                }
                if (!shortcutLaunch) return;

                // Run once now and once more after 150 ms.
                View backdrop = ShortcutAnimBackdrop.getBackdropView();
                // With no backdrop view there is nothing to post to.
                if (backdrop == null) return;
                // Two separate DelayedAction(4) instances are queued on the view's UI thread.
                backdrop.post(new DelayedAction(4));
                backdrop.postDelayed(new DelayedAction(4),
                        150L);
            }

            case 18 -> {
                // The bouncer image is held weakly; a cleared or unset reference skips the hook,
                // as does a call on any other ImageView.
                WeakReference<ImageView> ref = BouncerState.imageRef;
                ImageView bouncerTarget = ref != null ? ref.get() : null;
                if (bouncerTarget == null || param.thisObject != bouncerTarget) return;
                // isBitmapArg separates bitmap setters from drawable setters; an empty argument
                // list gives a null incoming value.
                boolean isBitmapArg = param.args.length > 0 && param.args[0] instanceof Bitmap;
                Object incoming = param.args.length > 0 ? param.args[0] : null;
                Drawable cover = BouncerState.coverDrawable;
                // Without a prepared cover the original argument passes through unchanged.
                if (cover == null) return;
                // Already the cover: nothing to replace.
                if (isBitmapArg && incoming == BouncerState.coverBitmap) return;
                if (!isBitmapArg && incoming == cover) return;
                // Remember the first image that gets replaced.
                if (isBitmapArg) {
                    // Bitmap originals are wrapped in a BitmapDrawable built with
                    // BouncerState.context resources, so both branches store a Drawable.
                    if (BouncerState.originalImage == null) {
                        BouncerState.originalImage = new BitmapDrawable(BouncerState.context.getResources(),
                                (Bitmap) incoming);
                    }
                } else {
                    // A null or non-Drawable argument is not recorded, but the cover still
                    // replaces it below.
                    if (incoming instanceof Drawable restore && BouncerState.originalImage == null) {
                        BouncerState.originalImage = restore;
                    }
                }
                // Bitmap setters get the cover bitmap, the others the cover drawable.
                param.args[0] = isBitmapArg ? BouncerState.coverBitmap : cover;
                // Logged only on the first replacement, while imageReplaced is still false.
                if (!BouncerState.imageReplaced) {
                    BouncerState.imageReplaced = true;
                    Log.i("DalviLor", "WCV bouncer image replaced with cover ("
                            + param.method.getName() + ")");
                }
            }

            default -> super.beforeHookedMethod(param);
        }
    }

    @Override
    public void afterHookedMethod(MethodHookParam param) throws Throwable {
        switch (hookId) {
            case 0 -> {
                // Hook 0 attaches a new AttachStateListener to the hooked view each time the
                // hooked method returns.
                View rootView = (View) param.thisObject;
                rootView.addOnAttachStateChangeListener(new AttachStateListener());
            }
            case 3 -> {
                // Stores the hooked instance itself, not the return value.
                HookEntry.keyguardMediator = param.thisObject;
                Log.i("DalviLor", "KeyguardViewMediator instance captured");
            }
            case 5 -> HookEntry.traceKeyguardReturn(param);

            case 6 -> {
                // Failures are logged and swallowed, so the hooked method still returns normally.
                try { ShortcutAnimBackdrop.onWindowHook(param.args); }
                catch (Throwable throwable) { Log.w("DalviLor", "[scrim] window hook failed: " + throwable); }
            }

            case 8 -> {
                WallpaperCover.setKeyguardRenderer(param.thisObject);
                Log.i("DalviLor", "WCV keyguard renderer instance captured");
            }

            case 9 -> {
                // Only bitmap results are touched; the source size is recorded before the result
                // may be replaced, so a 1080x2400 wallpaper records 1080 and 2400 even when the
                // cover is returned.
                if (!(param.getResult() instanceof Bitmap bitmap)) return;
                WallpaperCover.setSourceWidth(bitmap.getWidth());
                WallpaperCover.setSourceHeight(bitmap.getHeight());
                Bitmap cover = WallpaperCover.getCoverBitmap();
                // Unlike hook 11, the cover replaces the result without checking isCoverActive; a
                // null or recycled cover leaves the original result.
                if (cover != null && !cover.isRecycled()) param.setResult(cover);
            }

            case 10 -> {
                WallpaperCover.setDesktopRenderer(param.thisObject);
                Log.i("DalviLor", "WCV desktop renderer instance captured");
            }

            case 11 -> {
                if (!(param.getResult() instanceof Bitmap bitmap)) return;
                WallpaperCover.setSourceWidth(bitmap.getWidth());
                WallpaperCover.setSourceHeight(bitmap.getHeight());
                Bitmap cover = WallpaperCover.getCoverBitmap();
                // desktopCoverApplied records whether this call returned the cover: true only when
                // the cover is active, present and not recycled.
                if (WallpaperCover.isCoverActive() && cover != null && !cover.isRecycled()) {
                    WallpaperCover.setDesktopCoverApplied(true);
                    param.setResult(cover);
                } else {
                    WallpaperCover.setDesktopCoverApplied(false);
                }
            }

            case 12 -> {
                // A null or non-Boolean first argument counts as not locked.
                WallpaperCover.setKeyguardLocked(Boolean.TRUE.equals(param.args[0]));
                WallpaperCover.onKeyguardLockChanged();
                Log.i("DalviLor", "WCV keyguard locked=" + WallpaperCover.isKeyguardLocked());
                WallpaperCover.recordEvent("locked=" + WallpaperCover.isKeyguardLocked());
            }

            case 13 -> {
                // Same cover rule as hook 11 but without recording the source size; every bitmap
                // request is logged with whether the cover was served.
                if (!(param.getResult() instanceof Bitmap)) return;
                Bitmap cover = WallpaperCover.getCoverBitmap();
                if (WallpaperCover.isCoverActive() && cover != null && !cover.isRecycled()) {
                    WallpaperCover.logBitmapRequest(param.method.getName(), true);
                    param.setResult(cover);
                    return;
                }
                WallpaperCover.logBitmapRequest(param.method.getName(), false);
            }

            case 14 -> {
                // Once markReceiverRegistered has run, later calls return here; a failed
                // registration leaves the flag unset, so the next call retries.
                if (WallpaperCover.isReceiverRegistered()) return;
                if (!(param.thisObject instanceof Context ctx)) return;
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("io.github.dalvilor.action.WALLPAPER_COVER");
                    filter.addAction("io.github.dalvilor.action.RESTART_WALLPAPER");
                    WallpaperCover.setContext(ctx);
                    // RECEIVER_EXPORTED accepts broadcasts from other apps; the context is stored
                    // before this call, so it stays set even if registration throws.
                    ctx.registerReceiver(new WallpaperReceiver(0),
                            filter,
                            Context.RECEIVER_EXPORTED);
                    WallpaperCover.markReceiverRegistered();
                    Log.i("DalviLor", "WCV broadcast channel armed");
                } catch (Throwable throwable) {
                    Log.w("DalviLor", "WCV register receiver failed", throwable);
                }
            }

            case 15 -> {
                if (!(param.thisObject instanceof View view)) return;
                // Only the bouncer container, matched by view id, is affected; its weak reference
                // is refreshed on every such call.
                if (view.getId() != BouncerState.bouncerContainerId) return;
                BouncerState.containerRef = new WeakReference<>(view);
                Drawable incoming = param.args.length > 0 && param.args[0] instanceof Drawable drawable ? drawable : null;
                BitmapDrawable cover = BouncerState.coverDrawable;
                // If setBackgroundDrawable(cover) below triggers this hook again, incoming equals
                // cover and the call ends here; with no cover nothing is replaced.
                if (incoming == cover || cover == null) return;
                // A null background is not remembered, so originalBackground keeps the last
                // non-null, non-cover background.
                if (incoming != null) BouncerState.originalBackground = incoming;
                // This runs after the hooked setter, so the cover overwrites whatever it just set.
                view.setBackgroundDrawable(cover);
                // Logs once per distinct cover object.
                if (BouncerState.appliedBackground != cover) {
                    BouncerState.appliedBackground = cover;
                    Log.i("DalviLor", "WCV bouncer background replaced with cover");
                }
            }

            case 16 -> {
                // Same handling as hook 15, for a second hooked background setter.
                if (!(param.thisObject instanceof View view)) return;
                if (view.getId() != BouncerState.bouncerContainerId) return;
                BouncerState.containerRef = new WeakReference<>(view);
                Drawable incoming = param.args.length > 0 && param.args[0] instanceof Drawable drawable ? drawable : null;
                BitmapDrawable cover = BouncerState.coverDrawable;
                if (incoming == cover || cover == null) return;
                if (incoming != null) BouncerState.originalBackground = incoming;
                view.setBackgroundDrawable(cover);
                if (BouncerState.appliedBackground != cover) {
                    BouncerState.appliedBackground = cover;
                    Log.i("DalviLor", "WCV bouncer background replaced with cover");
                }
            }

            case 17 -> {
                // Bouncer container inflated: remember its original background, then post the cover.
                View view = (View) param.thisObject;
                // Non-container views are ignored before anything is recorded.
                if (view.getId() != BouncerState.bouncerContainerId) return;
                BouncerState.containerRef = new WeakReference<>(view);
                Drawable orig = view.getBackground();
                TextFormat.log(new StringBuilder("WCV bouncer container inflated: ")
                        .append(view.getClass().getName()).append(" bg="),
                        orig == null ? "null" : orig.getClass().getName(), "DalviLor");
                // Skips a null background and the cover itself, so originalBackground holds a
                // background that is not the cover.
                if (orig != null && orig != BouncerState.coverDrawable) {
                    BouncerState.originalBackground = orig;
                }
                BitmapDrawable cover = BouncerState.coverDrawable;
                // The cover is applied by a posted AfterDrawAction rather than at once, so it runs
                // later on the view's UI thread.
                if (cover != null) {
                    AfterDrawAction action = new AfterDrawAction(1);
                    action.view = view;
                    action.drawable = cover;
                    view.post(action);
                }
            }

            // Hook numbers 1, 2, 4, 7 and 18, handled only before the call, take XC_MethodHook's
            // default here.
            default -> super.afterHookedMethod(param);
        }
    }
}

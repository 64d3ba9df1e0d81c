/*
 * An Xposed method hook whose single class serves several hooked methods, picked by the kind
 * number given at construction. After-hooks attach a view listener (0), capture the
 * KeyguardViewMediator instance (3), forward window arguments to ShortcutAnimBackdrop (4), replace
 * a returned Bitmap with WallpaperCover's cached cover (6), and register a broadcast receiver on a
 * Context once (7). Before-hooks report unlock (1) and wake (2) signals to HookEntry, and re-post
 * backdrop work when a trigger name arrives (5). Kinds not matched in a phase fall through to the
 * superclass method for that phase.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import de.robv.android.xposed.XC_MethodHook;

import io.github.dalvilor.AttachListener;
import io.github.dalvilor.HookEntry;
import io.github.dalvilor.ShortcutAnimBackdrop;
import io.github.dalvilor.WallpaperCover;

import java.lang.reflect.Member;

public final class DalviLorHook extends XC_MethodHook {
    /**
     * Kinds 0, 3, 4, 6 and 7 act only after the hooked method and kinds 1, 2 and 5 only before it,
     * so each instance does its work in at most one phase.
     */
    public final int kind;

    public DalviLorHook(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void afterHookedMethod(MethodHookParam param) throws Throwable {
        switch (kind) {
            case 0:
                // The hooked method's receiver must be a View. A new AttachListener is added on
                // every call, so repeated calls stack listeners.
                View view = (View) param.thisObject;
                view.addOnAttachStateChangeListener(new AttachListener());
                return;
            case 3:
                // Stored in a static field, so a later call overwrites the instance captured
                // earlier.
                HookEntry.keyguardMediator = param.thisObject;
                Log.i("DalviLor", "KeyguardViewMediator instance captured");
                return;
            case 4:
                // Failures are caught and logged with the [scrim] tag instead of propagating out
                // of this hook.
                try {
                    Object[] args = param.args;
                    ShortcutAnimBackdrop.handleWindowHook(args);
                } catch (Throwable error) {
                    Log.w("DalviLor", "[scrim] window hook failed: " + error);
                }

                return;
            case 6:
                // A null result also returns here, because instanceof is false for null.
                if (!(param.getResult() instanceof Bitmap)) {
                    return;
                }

                Bitmap source = (Bitmap) param.getResult();
                // The original bitmap's size is recorded even when no cover ends up replacing it.
                WallpaperCover.setWidth(source.getWidth());
                WallpaperCover.setHeight(source.getHeight());
                Bitmap cached = WallpaperCover.getCoverBitmap();
                // A missing or recycled cover leaves the original result in place; handing back a
                // recycled bitmap would throw when it is drawn.
                if (cached == null || cached.isRecycled()) {
                    return;
                }

                param.setResult(cached);
                return;
            case 7:
                // The flag is set only after registerReceiver succeeds, so a failed attempt is
                // retried on the next call.
                boolean armed = WallpaperCover.isReceiverRegistered();
                if (armed) {
                    return;
                }

                Object host = param.thisObject;
                if (!(host instanceof Context)) {
                    return;
                }

                Context context = (Context) host;
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("io.github.dalvilor.action.WALLPAPER_COVER");
                    filter.addAction("io.github.dalvilor.action.RESTART_WALLPAPER");
                    // The context is kept by WallpaperCover even if registration then fails.
                    WallpaperCover.setContext(context);
                    Receiver receiver = new Receiver(1);
                    // RECEIVER_EXPORTED lets senders outside this process deliver the two actions.
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                    WallpaperCover.markReceiverRegistered();
                    Log.i("DalviLor", "WCV broadcast channel armed");
                } catch (Throwable error) {
                    Log.w("DalviLor", "WCV register receiver failed", error);
                }

                return;
            default:
                super.afterHookedMethod(param);
                return;
        }
    }

    @Override
    public void beforeHookedMethod(MethodHookParam param) throws Throwable {
        switch (kind) {
            case 1: {
                // Only a going-away call with a single TRUE argument counts as an unlock
                if ("setKeyguardGoingAway".equals(param.method.getName())) {
                    // For example, setKeyguardGoingAway(false), or a call with zero or two
                    // arguments, returns here without calling HookEntry.onUnlock.
                    Object[] methodArgs = param.args;
                    if (methodArgs == null || methodArgs.length != 1 || !Boolean.TRUE.equals(methodArgs[0])) {
                        return;
                    }
                }

                // A hooked method with any other name reaches this point with no argument check at
                // all.
                Member dismissMethod = param.method;
                Log.i("DalviLor", "Unlock signal from system: "
                        + dismissMethod.getDeclaringClass().getSimpleName() + "#" + dismissMethod.getName());
                HookEntry.onUnlock();
                return;
            }
            case 2: {
                // Every call is logged and forwarded; wake signals have no argument filter.
                Member wakeMethod = param.method;
                Log.i("DalviLor", "Wake signal from system: "
                        + wakeMethod.getDeclaringClass().getSimpleName() + "#" + wakeMethod.getName());
                HookEntry.onWake();
                return;
            }
            case 5: {
                // The second argument is read as the trigger name, so the hooked method must take
                // at least two arguments.
                Object[] startupArgs = param.args;
                Object rawIntent = startupArgs[1];
                if (!(rawIntent instanceof String)) {
                    // break ends the switch without calling the superclass hook, so a non-string
                    // argument simply does nothing.
                    break;
                }

                String intentStr = (String) rawIntent;
                String[] actions = ShortcutAnimBackdrop.getTriggerNames();
                boolean matched = false;
                int length = actions.length;
                // The loop keeps scanning after a match; matched only records whether any trigger
                // name equals the argument.
                for (int i = 0; i < length; i++) {
                    String action = actions[i];
                    if (!action.equals(intentStr)) {
                        continue;
                    }

                    matched = true;
                }

                if (!matched) {
                    break;
                }

                View window = ShortcutAnimBackdrop.getBackdropView();
                if (window == null) {
                    break;
                }

                // The same kind-4 action is queued twice on the backdrop view's message queue:
                // once now and once 150 ms later.
                window.post(new Action(4));
                window.postDelayed(new Action(4), 150L);
                break;
            }
            default:
                super.beforeHookedMethod(param);
        }
    }
}

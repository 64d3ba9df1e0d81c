package io.github.dalvilor;

import android.view.View;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.BouncerState;
import unnamed.DiagLog;

/** Boots the module in the SystemUI stand-in the way the start command does, on fresh static state. */
final class ModuleHost {
    private ModuleHost() {
    }

    static XposedRunner boot() throws Throwable {
        XposedBridge.hooks.clear();
        for (Class<?> c : new Class<?>[]{HookEntry.class, WallpaperCover.class, ShortcutAnimBackdrop.class, BouncerState.class, DiagLog.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object value = f.get(null);
                if (value instanceof Map<?, ?> map) map.clear();
                else if (value instanceof ArrayDeque<?> deque) deque.clear();
                else if (!Modifier.isFinal(f.getModifiers())) f.set(null, f.getType() == boolean.class ? false : f.getType() == int.class ? (Object) (f.getName().equals("bouncerContainerId") ? View.NO_ID : 0) : null);
            }
        }
        ShadowLog.clear();
        XposedRunner host = new XposedRunner();
        host.app = RuntimeEnvironment.getApplication();
        host.boot();
        return host;
    }

    static long logCount(String text) {
        return ShadowLog.getLogsForTag("DalviLor").stream().filter(l -> l.msg.contains(text)).count();
    }
}

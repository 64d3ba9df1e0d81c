/*
 * Stand-in for the Xposed framework (a host that can't be had here). Hooks are recorded per
 * method or constructor; the SystemUI stand-in and XposedRunner call hooked members through
 * invoke/newInstance, which run the before-hooks, the original (unless a hook set a result) and
 * the after-hooks, as the framework does.
 */
package de.robv.android.xposed;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class XposedBridge {
    public static final Map<Member, List<XC_MethodHook>> hooks = new LinkedHashMap<>();

    private XposedBridge() {
    }

    public static void log(String text) {
        Log.i("Xposed", text);
    }

    public static void log(Throwable t) {
        Log.e("Xposed", Log.getStackTraceString(t));
    }

    public static synchronized void hookMethod(Member member, XC_MethodHook callback) {
        hooks.computeIfAbsent(member, m -> new ArrayList<>()).add(callback);
    }

    public static void hookAllMethods(Class<?> clazz, String name, XC_MethodHook callback) {
        for (Method m : clazz.getDeclaredMethods()) {
            if (m.getName().equals(name)) hookMethod(m, callback);
        }
    }

    public static void hookAllConstructors(Class<?> clazz, XC_MethodHook callback) {
        for (Constructor<?> c : clazz.getDeclaredConstructors()) hookMethod(c, callback);
    }

    /** Calls a method by name on target (or a static one when target is a Class) through its hooks. */
    public static Object invoke(Object target, String name, Object... args) {
        Class<?> c = target instanceof Class<?> k ? k : target.getClass();
        for (; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return call(m, target instanceof Class<?> ? null : target, args);
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + "/" + args.length + " on " + target);
    }

    /** Constructs clazz through the hooks of its constructor; after-hooks see the new instance. */
    public static <T> T newInstance(Class<T> clazz, Object... args) {
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            if (c.getParameterCount() == args.length) return clazz.cast(call(c, null, args));
        }
        throw new IllegalArgumentException("no constructor/" + args.length + " on " + clazz);
    }

    private static Object call(Member member, Object thisObject, Object[] args) {
        List<XC_MethodHook> list;
        synchronized (XposedBridge.class) {
            list = new ArrayList<>(hooks.getOrDefault(member, List.of()));
        }
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.method = member;
        param.thisObject = thisObject;
        param.args = args;
        for (XC_MethodHook hook : list) {
            try {
                hook.beforeHookedMethod(param);
            } catch (Throwable t) {
                log(t);
            }
        }
        if (!param.returnEarly) {
            try {
                if (member instanceof Constructor<?> ctor) {
                    ctor.setAccessible(true);
                    param.thisObject = ctor.newInstance(param.args);
                } else {
                    Method m = (Method) member;
                    m.setAccessible(true);
                    param.setResult(m.invoke(thisObject, param.args));
                }
            } catch (InvocationTargetException e) {
                param.setThrowable(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (XC_MethodHook hook : list) {
            try {
                hook.afterHookedMethod(param);
            } catch (Throwable t) {
                log(t);
            }
        }
        if (param.getThrowable() != null) throw new RuntimeException(param.getThrowable());
        return member instanceof Constructor<?> ? param.thisObject : param.getResult();
    }
}

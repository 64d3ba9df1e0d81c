package io.github.hyperisland;

import android.app.Application;
import android.content.SharedPreferences;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CoroutineRunner;

/**
 * The settings app: binds to the Xposed framework's service on start and marks the app ready
 * (CoroutineRunner.isReady, with the waiters on CoroutineRunner.lock woken) once it is bound.
 */
public final class XposedPrefsSyncApp extends Application implements XposedServiceHelper.OnServiceListener {
    /** Keys of the app's own preferences that are mirrored to the framework: none in this version. */
    public static final Set<String> syncKeys = Collections.emptySet();
    private volatile XposedService service;
    private SharedPreferences flutterPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        XposedServiceHelper.registerListener(this);
    }

    /** The app's own preferences (theme and such). */
    public SharedPreferences getFlutterPreferences() {
        if (flutterPreferences == null) flutterPreferences = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        return flutterPreferences;
    }

    @Override
    public void onServiceBind(XposedService bound) {
        service = bound;
        synchronized (CoroutineRunner.lock) {
            CoroutineRunner.isReady = true;
            CoroutineRunner.lock.notifyAll();
        }
    }

    @Override
    public void onServiceDied(XposedService died) {
        service = null;
    }

    /** apiVersion, frameworkName, frameworkVersion and frameworkVersionCode; empty while unbound. */
    public Map<String, Object> readFrameworkInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        XposedService current = service;
        if (current != null) {
            info.put("apiVersion", current.getAPIVersion());
            info.put("frameworkName", current.getFrameworkName());
            info.put("frameworkVersion", current.getFrameworkVersion());
            info.put("frameworkVersionCode", current.getFrameworkVersionCode());
        }
        return info;
    }
}

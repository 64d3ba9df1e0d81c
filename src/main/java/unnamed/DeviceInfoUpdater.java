/*
 * All steps run in order on the caller's thread. The method reads preferences into three states,
 * builds the system text, blocks on the framework lookup, publishes three texts, and writes the
 * same texts back with apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Set;

/**
 * Refreshes the home states off the main thread: master switch, selected players, cover size,
 * system version, device model and the framework's text (SettingsComponents.loadFrameworkInfo, which
 * waits up to 3 s for the framework service), and caches the last three in home_info_cache.
 */
public final class DeviceInfoUpdater implements SuspendAction {
    private final Context context;
    private final SharedPreferences preferences;
    private final MutableState enabledState;
    private final MutableState appCount;
    private final MutableState coverCount;
    private final MutableState systemVersion;
    private final MutableState deviceModel;
    private final MutableState frameworkText;

    public DeviceInfoUpdater(boolean enabled, Context context, SharedPreferences preferences, MutableState enabledState, MutableState appCount,
            MutableState coverCount, MutableState testDeviceState, MutableState systemVersion, MutableState deviceModel, MutableState frameworkText, Object continuation) {
        this.context = context;
        this.preferences = preferences;
        this.enabledState = enabledState;
        this.appCount = appCount;
        this.coverCount = coverCount;
        this.systemVersion = systemVersion;
        this.deviceModel = deviceModel;
        this.frameworkText = frameworkText;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        enabledState.setValue(PrefsHelper.readEnabled(context));
        Set<String> packages = PrefsHelper.selectedPackages(context);
        // The "__NONE__" marker is removed before counting, so {"__NONE__", "a.b"} counts 1. This
        // mutates the returned set, so selectedPackages must return a modifiable set, or remove
        // throws UnsupportedOperationException.
        packages.remove("__NONE__");
        appCount.setValue(packages.size());
        coverCount.setValue(PrefsHelper.readCoverSize(context));
        // For example, release 14 on SDK 34 gives "14 (API 34)".
        String version = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        // String.valueOf turns a null model into the text "null".
        String model = String.valueOf(Build.MODEL);
        DeviceInfo info = SettingsComponents.loadFrameworkInfo(context);
        String framework = null;
        if (info != null) {
            // A non-null label wins. Otherwise name N, version 1.0 and apiVersion 93 give "N 1.0
            // (API 93)".
            framework = info.label != null ? info.label : info.name + " " + info.version + " (API " + info.apiVersion + ")";
        }
        // These states are set only after the slow lookup, so the three texts appear together.
        systemVersion.setValue(version);
        deviceModel.setValue(model);
        frameworkText.setValue(framework);
        SharedPreferences.Editor editor = preferences.edit().putString("system_version", version).putString("device_model", model);
        // A null framework text removes the cached key, so a text from an earlier run is not shown
        // again.
        if (framework != null) {
            editor.putString("framework_text", framework);
        } else {
            editor.remove("framework_text");
        }
        // apply() writes in the background and reports no failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}

/*
 * The config-flag check (ConfigFlags in the other version's files): the module's on switch; and
 * the overlay preferences' writer of the settings app.
 */
package unnamed;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isEnabled(Context context) {
        return PrefsHelper.readEnabled(context);
    }

    /** Saves a preference of the overlay through the app's preference store. */
    public static void savePreference(Context context, String key, Integer value) {
        PrefsHelper.putValue(context, key, value);
    }
}

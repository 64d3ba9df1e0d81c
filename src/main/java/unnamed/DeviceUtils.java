package unnamed;

import android.content.Context;

/** Saves a preference of the overlay through the app's preference store. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void savePreference(Context context, String key, Integer value) {
        PrefsHelper.putValue(context, key, value);
    }
}

/* The config-flag check (ConfigFlags in the other version's files): the module's on switch. */
package unnamed;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isEnabled(Context context) {
        return PrefsHelper.readEnabled(context);
    }
}

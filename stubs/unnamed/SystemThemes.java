/* Stand-in (UI toolkit): whether the system is in dark mode. */
package unnamed;

import android.content.res.Configuration;

public final class SystemThemes {
    private SystemThemes() {
    }

    public static boolean isSystemInDarkTheme(Composer2 composer) {
        int mode = composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}

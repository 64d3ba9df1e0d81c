package unnamed;

import android.content.SharedPreferences;

/** The theme choices the app keeps in its FlutterSharedPreferences: mode, Monet flag and seed. */
public final class ThemeSettings {
    public static final String KEY_MODE = "flutter.theme_mode";
    public static final String KEY_SEED = "flutter.color_seed";
    private final SharedPreferences preferences;

    public ThemeSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** "light", "dark" or "system". */
    public String getThemeMode() {
        return preferences.getString(KEY_MODE, "system");
    }

    public Boolean getBoolean(String key) {
        return preferences.getBoolean("flutter." + key, false);
    }

    /** The Monet seed colour (ARGB). */
    public Long getColorSeed() {
        return preferences.getLong(KEY_SEED, 0xFF3F6FD8L);
    }
}

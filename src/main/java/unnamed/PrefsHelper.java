/*
 * The preference store shared by the settings app and the module: every value goes through the
 * app's PrefsProvider as a string. contentUri holds the settings; dumpUri lists every stored
 * value, the module's diagnostics included, as key/value rows.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PrefsHelper {
    /**
     * Both URIs below are built from this authority, so the provider that answers them must be
     * registered under it.
     */
    public static final String AUTHORITY = "io.github.dalvilor.prefs";
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/prefs");
    public static final Uri dumpUri = Uri.parse("content://" + AUTHORITY + "/dump");
    public static final String KEY_COVER_SIZE = "cover_size";
    public static final String KEY_ENABLED = "enabled";
    public static final String KEY_PACKAGES = "music_packages";
    /** Keys whose default is not 0 (switches, choices and the 0 = auto rows default to 0). */
    private static final Map<String, Integer> DEFAULTS = new HashMap<>();

    static {
        // defaultInt returns these values when a key has no stored number. Any key not listed here
        // falls back to 0.
        DEFAULTS.put("overlay_color", -15656921);
        DEFAULTS.put("overlay_alpha", 150);
        DEFAULTS.put(KEY_COVER_SIZE, 28);
        DEFAULTS.put(KEY_ENABLED, 1);
        DEFAULTS.put("date_enabled", 1);
        DEFAULTS.put("signature_enabled", 1);
        DEFAULTS.put("date_text_size_sp", 16);
        DEFAULTS.put("sign_text_size_sp", 14);
        DEFAULTS.put("clock_text_size_dp", 72);
        DEFAULTS.put("date_weight", 400);
        DEFAULTS.put("sign_weight", 400);
        DEFAULTS.put("clock_weight", 300);
        DEFAULTS.put("cover_scale_percent", 100);
        DEFAULTS.put("card_scale_percent", 100);
        DEFAULTS.put("card_radius_dp", 24);
        DEFAULTS.put("marquee_speed", 40);
        DEFAULTS.put("marquee_pause", 15);
    }

    private PrefsHelper() {
    }

    /**
     * An unknown key and a key meant to default to 0 give the same result. For example,
     * "marquee_speed" gives 40, and a key missing from DEFAULTS gives 0.
     */
    public static int defaultInt(String key) {
        Integer value = DEFAULTS.get(key);
        return value != null ? value : 0;
    }

    /** Every stored setting, as strings. */
    public static Map<String, String> readAll(Context context) {
        Map<String, String> out = new LinkedHashMap<>();
        // Column 0 of each row is the key and column 1 the value. A null cursor gives an empty
        // map. A repeated key overwrites the value but keeps its first position in the
        // LinkedHashMap.
        try (Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) out.put(cursor.getString(0), cursor.getString(1));
        }
        return out;
    }

    public static String getString(Context context, String key) {
        // Only the first matching row is used. No row or a null cursor gives null.
        try (Cursor cursor = context.getContentResolver().query(contentUri, null, "key = ?", new String[]{key}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // A missing key and text that isn't a whole number both give defaultValue. Text " 7 "
        // gives 7 because parse trims it first.
        return parse(getString(context, key), defaultValue);
    }

    /** The stored settings that read as whole numbers; a missing key is left to defaultInt. */
    public static Map<String, Integer> readIntValues(Context context) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : readAll(context).entrySet()) {
            // Passing null as the fallback marks unparsable text such as "abc". Such entries are
            // left out rather than stored as 0.
            Integer value = parse(entry.getValue(), null);
            if (value != null) out.put(entry.getKey(), value);
        }
        return out;
    }

    public static void putValue(Context context, String key, Object value) {
        ContentValues values = new ContentValues();
        // The key is the column name and the value is its String.valueOf text. So the int 28 is
        // stored as "28", which getInt reads back as 28.
        values.put(key, String.valueOf(value));
        context.getContentResolver().insert(contentUri, values);
    }

    public static int readCoverSize(Context context) {
        return getInt(context, KEY_COVER_SIZE, defaultInt(KEY_COVER_SIZE));
    }

    public static void writeCoverSize(Context context, int size) {
        putValue(context, KEY_COVER_SIZE, size);
    }

    public static boolean readEnabled(Context context) {
        // Any stored non-zero number counts as enabled. With nothing stored, the default of 1
        // makes it enabled.
        return getInt(context, KEY_ENABLED, defaultInt(KEY_ENABLED)) != 0;
    }

    /** The selected music apps; "__NONE__" alone stands for a selection left empty on purpose. */
    public static Set<String> selectedPackages(Context context) {
        Set<String> out = new LinkedHashSet<>();
        String stored = getString(context, KEY_PACKAGES);
        if (stored != null) {
            // Empty pieces, as from "a,,b" or a trailing comma, are skipped. The set keeps the
            // stored order and drops repeats.
            for (String item : stored.split(",")) if (!item.isEmpty()) out.add(item);
        }
        return out;
    }

    public static void writeSelectedPackages(Context context, Set<String> packages) {
        // An empty set is written as the marker "__NONE__" instead of being joined. The set
        // {"a","b"} is written as "a,b".
        putValue(context, KEY_PACKAGES, packages.isEmpty() ? "__NONE__" : String.join(",", packages));
    }

    /**
     * A null text, or text that throws NumberFormatException after trimming, returns the fallback
     * unchanged.
     */
    private static Integer parse(String text, Integer fallback) {
        if (text == null) return fallback;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

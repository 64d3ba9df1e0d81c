/*
 * The settings app's provider behind PrefsHelper: settings in the SharedPreferences file "prefs"
 * (content://io.github.dalvilor.prefs/prefs), the module's diagnostics in "diag"
 * (written at .../dump). Queries answer key/value rows in key order; .../dump answers both files.
 */
package io.github.hyperisland;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

public final class PrefsProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences store(String name) {
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static boolean isDump(Uri uri) {
        return "dump".equals(uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only selectionArgs[0] is used, as an exact key filter; selection, projection and
        // sortOrder are ignored. With no args, every key is returned.
        MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
        String only = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : null;
        for (String name : isDump(uri) ? new String[]{"prefs", "diag"} : new String[]{"prefs"}) {
            // The TreeMap copy sorts the rows by key within each file. For dump the prefs rows
            // come first, then the diag rows, so a key present in both files shows up twice.
            for (Map.Entry<String, ?> entry : new TreeMap<>(store(name).getAll()).entrySet()) {
                if (only == null || only.equals(entry.getKey())) {
                    // Values are turned into text with String.valueOf, so a stored null is
                    // returned as "null".
                    cursor.addRow(new Object[]{entry.getKey(), String.valueOf(entry.getValue())});
                }
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Every value is stored as a string, whatever its type. commit writes synchronously, so
        // observers woken by notifyChange read the new values.
        SharedPreferences.Editor editor = store(isDump(uri) ? "diag" : "prefs").edit();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.commit();
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // An update behaves exactly like an insert and returns the number of values given, not the
        // number of rows changed.
        insert(uri, values);
        return values.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever deleted.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

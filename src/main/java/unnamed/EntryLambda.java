/*
 * The switch value arrives as a Boolean, and true is saved as 1 and false as 0 through
 * SettingsComponents.saveIntPref. context and settings must be set beforehand.
 */
package unnamed;

import android.content.Context;

/** Writes a switch row's key as 1 or 0: kind 10 hide_entry, kind 20 native_player. */
public final class EntryLambda implements Callback {
    public final int kind;
    public Context context;
    public MutableState settings;

    public EntryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Any kind other than 10 writes native_player.
        String key = kind == 10 ? "hide_entry" : "native_player";
        SettingsComponents.saveIntPref(context, settings, key, ((Boolean) value).booleanValue() ? 1 : 0);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that saves one setting change, chosen by tag, from a value the UI passes in. Most tags
 * forward to SettingsComponents.saveIntPref with the context, the shared state and a fixed
 * preference key. Booleans are stored as 1 or 0, and index choices are first translated through a
 * color or background table. Tags 25 and 26 instead set the state and write through
 * PrefsHelper.putValue themselves. Both context and store must be set before invoke.
 */
package unnamed;

import android.content.Context;

public final class SettingsWriter implements ValueAction {
    public final int tag;
    public Context context;
    public MutableState store;

    public SettingsWriter(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each key appears in exactly one branch, and any tag outside 0 to 28 writes
        // hide_charging.
        switch (this.tag) {
            case 0:
                // Integer settings such as sizes pass the boxed value straight through.
                SettingsComponents.saveIntPref(this.context, this.store, "card_width_dp", (Integer) obj);
                return unit;
            case 1:
                SettingsComponents.saveIntPref(this.context, this.store, "card_height_dp", (Integer) obj);
                return unit;
            case 2:
                SettingsComponents.saveIntPref(this.context, this.store, "card_radius_dp", (Integer) obj);
                return unit;
            case 3:
                SettingsComponents.saveIntPref(this.context, this.store, "card_spacing_dp", (Integer) obj);
                return unit;
            case 4:
                // The boolean becomes an int, so every flag is written as 1 for true and 0 for
                // false. A null argument throws on unboxing.
                SettingsComponents.saveIntPref(this.context, this.store, "button_feedback", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 5:
                SettingsComponents.saveIntPref(this.context, this.store, "smooth_progress", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 6:
                SettingsComponents.saveIntPref(this.context, this.store, "player_card_pop", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 7:
                SettingsComponents.saveIntPref(this.context, this.store, "lyric_row", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 8:
                SettingsComponents.saveIntPref(this.context, this.store, "lyric_filter", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 9:
                SettingsComponents.saveIntPref(this.context, this.store, "hide_card_art", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 10:
                SettingsComponents.saveIntPref(this.context, this.store, "hide_native_media", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 11:
                SettingsComponents.saveIntPref(this.context, this.store, "kill_lockscreen_activity", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 12:
                SettingsComponents.saveIntPref(this.context, this.store, "player_vector_icons", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 13:
                SettingsComponents.saveIntPref(this.context, this.store, "signature_enabled", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 14:
                int colorIndex = (Integer) obj;
                // obj is an index into signColors, and the stored value is the table entry, not
                // the index. For example, index 0 stores signColors[0], while an index outside the
                // table throws ArrayIndexOutOfBoundsException.
                SettingsComponents.saveIntPref(this.context, this.store, "sign_color", SettingsComponents.tintValues[colorIndex]);
                return unit;
            case 15:
                SettingsComponents.saveIntPref(this.context, this.store, "sign_text_size_sp", (Integer) obj);
                return unit;
            case 16:
                SettingsComponents.saveIntPref(this.context, this.store, "sign_weight", (Integer) obj);
                return unit;
            case 17:
                SettingsComponents.saveIntPref(this.context, this.store, "sign_spacing_dp", (Integer) obj);
                return unit;
            case 18:
                SettingsComponents.saveIntPref(this.context, this.store, "cover_pop", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 19:
                SettingsComponents.saveIntPref(this.context, this.store, "cover_scale_percent", (Integer) obj);
                return unit;
            case 20:
                SettingsComponents.saveIntPref(this.context, this.store, "cover_width_dp", (Integer) obj);
                return unit;
            case 21:
                SettingsComponents.saveIntPref(this.context, this.store, "cover_height_dp", (Integer) obj);
                return unit;
            case 22:
                SettingsComponents.saveIntPref(this.context, this.store, "cover_spacing_dp", (Integer) obj);
                return unit;
            case 23:
                SettingsComponents.saveIntPref(this.context, this.store, "notify_card_tint", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 24:
                int backgroundIndex = (Integer) obj;
                // Same index-to-entry lookup, this time into cardBackgrounds.
                SettingsComponents.saveIntPref(this.context, this.store, "notify_card_bg", SettingsComponents.tintColors[backgroundIndex]);
                return unit;
            case 25:
                Integer style = (Integer) obj;
                // Unboxing first makes a null argument fail before anything is stored. Both the
                // state and the preference receive the raw style number.
                style.intValue();
                this.store.setValue(style);
                PrefsHelper.putValue(this.context, "overlay_style", style);
                return unit;
            case 26:
                Integer overlayIndex = (Integer) obj;
                int overlayColorIndex = overlayIndex;
                // The state keeps the index while the preference gets the color from
                // overlayColors, so the two hold different values. Because the state is set before
                // the lookup, an out-of-range index still changes the state before throwing.
                this.store.setValue(overlayIndex);
                PrefsHelper.putValue(this.context, "overlay_color", SettingsComponents.overlayColorPresets[overlayColorIndex]);
                return unit;
            case 27:
                SettingsComponents.saveIntPref(this.context, this.store, "song_fade", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            case 28:
                SettingsComponents.saveIntPref(this.context, this.store, "hide_shortcuts", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
            default:
                // Covers tag 29 and any other unlisted tag.
                SettingsComponents.saveIntPref(this.context, this.store, "hide_charging", ((Boolean) obj).booleanValue() ? 1 : 0);
                return unit;
        }
    }
}

package unnamed;

import android.content.Context;

/**
 * Same pattern as the widget setter: kind selects the key, and context and state must be set
 * before apply.
 */
public final class ClockPrefSetter implements Callback {
    public Context context;
    public MutableState state;
    public final int kind;

    public ClockPrefSetter(int i) {
        kind = i;
    }

    @Override
    public final Object apply(final Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                SettingsComponents.saveIntPref(context, this.state, "clock_roundness", (Integer) obj);
                return unitValue;
            case 1:
                Context context2 = this.context;
                SettingsComponents.saveIntPref(context2, this.state, "clock_text_size_dp", (Integer) obj);
                return unitValue;
            case 2:
                Context context3 = this.context;
                SettingsComponents.saveIntPref(context3, this.state, "clock_weight", (Integer) obj);
                return unitValue;
            case 3:
                Context context4 = this.context;
                SettingsComponents.saveIntPref(context4, this.state, "clock_stroke_dp", (Integer) obj);
                return unitValue;
            case 4:
                Context context5 = this.context;
                SettingsComponents.saveIntPref(context5, this.state, "clock_spacing_dp", (Integer) obj);
                return unitValue;
            case 5:
                // Boolean settings are stored as 1 or 0 because saveIntPref takes an int.
                boolean buttonFeedback = ((Boolean) obj).booleanValue();
                Context context6 = this.context;
                SettingsComponents.saveIntPref(context6, this.state, "button_feedback", buttonFeedback ? 1 : 0);
                return unitValue;
            case 6:
                boolean smoothProgress = ((Boolean) obj).booleanValue();
                Context context7 = this.context;
                SettingsComponents.saveIntPref(context7, this.state, "smooth_progress", smoothProgress ? 1 : 0);
                return unitValue;
            case 7:
                boolean playerCardPop = ((Boolean) obj).booleanValue();
                Context context8 = this.context;
                SettingsComponents.saveIntPref(context8, this.state, "player_card_pop", playerCardPop ? 1 : 0);
                return unitValue;
            case 8:
                boolean playerVectorIcons = ((Boolean) obj).booleanValue();
                Context context9 = this.context;
                SettingsComponents.saveIntPref(context9, this.state, "player_vector_icons", playerVectorIcons ? 1 : 0);
                return unitValue;
            case 9:
                // The Integer is an index into tintColors and the looked-up color is stored. An
                // out-of-range index throws before saving.
                int cardBg = SettingsComponents.tintColors[((Integer) obj).intValue()];
                Context context10 = this.context;
                SettingsComponents.saveIntPref(context10, this.state, "card_bg", cardBg);
                return unitValue;
            case 10:
                Context context11 = this.context;
                SettingsComponents.saveIntPref(context11, this.state, "card_scale_percent", (Integer) obj);
                return unitValue;
            case 11:
                Context context12 = this.context;
                SettingsComponents.saveIntPref(context12, this.state, "card_width_dp", (Integer) obj);
                return unitValue;
            case 12:
                Context context13 = this.context;
                SettingsComponents.saveIntPref(context13, this.state, "card_height_dp", (Integer) obj);
                return unitValue;
            // Default covers kind 13 and any unlisted kind, writing card_radius_dp.
            default:
                Context context14 = this.context;
                SettingsComponents.saveIntPref(context14, this.state, "card_radius_dp", (Integer) obj);
                return unitValue;
        }
    }
}

/*
 * A single Callback class serves many settings controls, with kind, fixed at construction,
 * choosing the preference key. Each branch saves through SettingsComponents.saveIntPref using the
 * shared context and state, which must be set before apply runs. Integers are saved as given,
 * booleans become 1 or 0, and kind 9 looks up tintColors first. Each branch returns the unit
 * value.
 */
package unnamed;

import android.content.Context;

public final class ClockPrefSetter implements Callback {
    public Context context;
    public MutableState state;
    public final int kind;

    public ClockPrefSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Kinds 0 to 12 are listed. Any other kind, negatives included, falls to default and
        // writes card_radius_dp.
        switch (this.kind) {
            case 0:
                // The cast requires an Integer, so a value of another type throws
                // ClassCastException before anything is saved.
                SettingsComponents.saveIntPref(this.context, this.state, "clock_roundness", (Integer) obj);
                return unitValue;
            case 1:
                SettingsComponents.saveIntPref(this.context, this.state, "clock_text_size_dp", (Integer) obj);
                return unitValue;
            case 2:
                SettingsComponents.saveIntPref(this.context, this.state, "clock_weight", (Integer) obj);
                return unitValue;
            case 3:
                SettingsComponents.saveIntPref(this.context, this.state, "clock_stroke_dp", (Integer) obj);
                return unitValue;
            case 4:
                SettingsComponents.saveIntPref(this.context, this.state, "clock_spacing_dp", (Integer) obj);
                return unitValue;
            case 5:
                // Boolean switches are stored as ints, true as 1 and false as 0. Kinds 6 to 8
                // follow the same pattern.
                boolean buttonFeedback = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "button_feedback", buttonFeedback ? 1 : 0);
                return unitValue;
            case 6:
                boolean smoothProgress = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "smooth_progress", smoothProgress ? 1 : 0);
                return unitValue;
            case 7:
                boolean playerCardPop = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "player_card_pop", playerCardPop ? 1 : 0);
                return unitValue;
            case 8:
                boolean playerVectorIcons = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "player_vector_icons", playerVectorIcons ? 1 : 0);
                return unitValue;
            case 9:
                // The argument is an index, not a colour: an argument of 2 saves tintColors[2]. An
                // index outside the array throws before anything is saved.
                int cardBg = SettingsComponents.tintColors[((Integer) obj).intValue()];
                SettingsComponents.saveIntPref(this.context, this.state, "card_bg", cardBg);
                return unitValue;
            case 10:
                SettingsComponents.saveIntPref(this.context, this.state, "card_scale_percent", (Integer) obj);
                return unitValue;
            case 11:
                SettingsComponents.saveIntPref(this.context, this.state, "card_width_dp", (Integer) obj);
                return unitValue;
            case 12:
                SettingsComponents.saveIntPref(this.context, this.state, "card_height_dp", (Integer) obj);
                return unitValue;
            default:
                SettingsComponents.saveIntPref(this.context, this.state, "card_radius_dp", (Integer) obj);
                return unitValue;
        }
    }
}

/*
 * A Callback whose kind picks one of many settings actions, all using the same context and state.
 * Most kinds save an Integer, or a boolean as 1 or 0, under a fixed key through saveIntPref.
 * Colour kinds take an index into tintValues or tintColors and save the looked-up value. Kinds 13
 * and 14 set the state directly and persist through DeviceUtils.savePreference. Kind 25 returns a
 * CleanupRunnable instead of the unit value, and kind 26 saves the signature.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class WidgetPrefSetter implements Callback {
    public Context context;
    public MutableState state;
    public final int kind;

    public WidgetPrefSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Kinds 0 to 28 are listed. Any other kind, negatives included, falls to default and
        // writes clock_color.
        switch (this.kind) {
            case 0:
                SettingsComponents.saveIntPref(this.context, this.state, "card_spacing_dp", (Integer) obj);
                return unitValue;
            case 1:
                boolean signatureEnabled = ((Boolean) obj).booleanValue();
                // Boolean switches are stored as ints, true as 1 and false as 0, in every such
                // kind below.
                SettingsComponents.saveIntPref(this.context, this.state, "signature_enabled", signatureEnabled ? 1 : 0);
                return unitValue;
            case 2:
                // The argument is an index: 3 saves tintValues[3]. An out-of-range index throws
                // before anything is saved. Sign and date colours read tintValues, while the card
                // and entry backgrounds read tintColors.
                int signColor = SettingsComponents.tintValues[((Integer) obj).intValue()];
                SettingsComponents.saveIntPref(this.context, this.state, "sign_color", signColor);
                return unitValue;
            case 3:
                SettingsComponents.saveIntPref(this.context, this.state, "sign_text_size_sp", (Integer) obj);
                return unitValue;
            case 4:
                SettingsComponents.saveIntPref(this.context, this.state, "sign_weight", (Integer) obj);
                return unitValue;
            case 5:
                SettingsComponents.saveIntPref(this.context, this.state, "sign_spacing_dp", (Integer) obj);
                return unitValue;
            case 6:
                boolean coverPop = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "cover_pop", coverPop ? 1 : 0);
                return unitValue;
            case 7:
                SettingsComponents.saveIntPref(this.context, this.state, "cover_scale_percent", (Integer) obj);
                return unitValue;
            case 8:
                SettingsComponents.saveIntPref(this.context, this.state, "cover_width_dp", (Integer) obj);
                return unitValue;
            case 9:
                SettingsComponents.saveIntPref(this.context, this.state, "cover_height_dp", (Integer) obj);
                return unitValue;
            case 10:
                SettingsComponents.saveIntPref(this.context, this.state, "cover_spacing_dp", (Integer) obj);
                return unitValue;
            case 11:
                boolean notifyCardTint = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "notify_card_tint", notifyCardTint ? 1 : 0);
                return unitValue;
            case 12:
                int notifyCardBg = SettingsComponents.tintColors[((Integer) obj).intValue()];
                SettingsComponents.saveIntPref(this.context, this.state, "notify_card_bg", notifyCardBg);
                return unitValue;
            case 13:
                final Integer num = (Integer) obj;
                // A null value throws NullPointerException here, before the state or the
                // preference changes.
                num.getClass();
                // The state is set before the preference is written, so it already holds the new
                // value if the save throws.
                this.state.setValue(num);
                DeviceUtils.savePreference(this.context, "overlay_style", num);
                return unitValue;
            case 14:
                // The state keeps the index, but the stored preference is the preset it selects:
                // index 1 stores overlayColorPresets[1]. A null argument throws on unboxing.
                int colorIndex = (Integer) obj;
                this.state.setValue((Integer) obj);
                DeviceUtils.savePreference(this.context, "overlay_color", SettingsComponents.overlayColorPresets[colorIndex]);
                return unitValue;
            case 15:
                boolean songFade = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "song_fade", songFade ? 1 : 0);
                return unitValue;
            case 16:
                boolean hideShortcuts = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "hide_shortcuts", hideShortcuts ? 1 : 0);
                return unitValue;
            case 17:
                boolean blockLeftShade = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "block_left_shade", blockLeftShade ? 1 : 0);
                return unitValue;
            case 18:
                boolean stayAwake = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "stay_awake", stayAwake ? 1 : 0);
                return unitValue;
            case 19:
                // swatch_pick saves the raw index, unlike the colour kinds, which resolve it
                // first.
                SettingsComponents.saveIntPref(this.context, this.state, "swatch_pick", (Integer) obj);
                return unitValue;
            case 20:
                boolean dateEnabled = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "date_enabled", dateEnabled ? 1 : 0);
                return unitValue;
            case 21:
                int dateColor = SettingsComponents.tintValues[((Integer) obj).intValue()];
                SettingsComponents.saveIntPref(this.context, this.state, "date_color", dateColor);
                return unitValue;
            case 22:
                SettingsComponents.saveIntPref(this.context, this.state, "date_text_size_sp", (Integer) obj);
                return unitValue;
            case 23:
                SettingsComponents.saveIntPref(this.context, this.state, "date_weight", (Integer) obj);
                return unitValue;
            case 24:
                SettingsComponents.saveIntPref(this.context, this.state, "date_spacing_dp", (Integer) obj);
                return unitValue;
            case 25:
                ((DisposableScope) obj).getClass();
                // The argument is only null-checked. The returned CleanupRunnable(3) carries
                // context and state.
                CleanupRunnable cleanupRunnable = new CleanupRunnable(3);
                cleanupRunnable.first = this.context;
                cleanupRunnable.second = this.state;
                // The fence orders the captured-field writes before the runnable is returned.
                VarHandle.storeStoreFence();
                return cleanupRunnable;
            case 26:
                ((SignatureInput) obj).getClass();
                // The input is only null-checked; saveSignature is given just the context and
                // state.
                SettingsComponents.saveSignature(this.context, this.state);
                return unitValue;
            case 27:
                int entryBg = SettingsComponents.tintColors[((Integer) obj).intValue()];
                SettingsComponents.saveIntPref(this.context, this.state, "entry_bg", entryBg);
                return unitValue;
            case 28:
                boolean debugLog = ((Boolean) obj).booleanValue();
                SettingsComponents.saveIntPref(this.context, this.state, "debug_log", debugLog ? 1 : 0);
                return unitValue;
            default:
                // The default branch, used for any unlisted kind, saves the tintValues entry at
                // the given index as clock_color.
                int clockColor = SettingsComponents.tintValues[((Integer) obj).intValue()];
                SettingsComponents.saveIntPref(this.context, this.state, "clock_color", clockColor);
                return unitValue;
        }
    }
}

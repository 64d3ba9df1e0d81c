/*
 * Renders one section of a settings screen and binds each row to an integer preference. The
 * section is chosen by the index fixed at construction. On each invoke the composer either skips
 * the whole group or the section emits its rows in a fixed order: switches, choice lists, colour
 * pickers and sliders, each tied to a preference key. Each row's change handler is an object kept
 * in the composer's remembered slots. It is rebuilt only when the composer reports the context as
 * changed or when the slot is still empty. The context and prefs fields must be assigned before
 * invoke runs, because every section copies them into the handlers it creates.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

// Settings page sections; the section shown is chosen by index.
public final class SettingsComposable implements ContentFunction {
    /**
     * Selects the section body in invoke. Values 0 through 6 each have their own case, and any
     * other value, negative or above 6, runs the default case with the notification-card rows.
     */
    public final int index;
    /**
     * Read by every row for its current value and handed to each setter and colour-state object
     * the section creates. The constructor does not set it, so it stays null until assigned from
     * outside.
     */
    public PrefsState prefs;
    /**
     * Passed to composer.changed before each stored handler is reused, so a different context
     * makes the section rebuild its setters and picker callbacks. Like prefs, it must be assigned
     * after construction.
     */
    public Context context;

    /**
     * Only the index is taken here. If context and prefs are never filled in, invoke passes nulls
     * into the rows and handlers.
     */
    public SettingsComposable(int index) {
        this.index = index;
    }

    /**
     * The three arguments arrive untyped and each case casts them the same way: p0 to
     * ComposeScope, p1 to ComposerHandle and p2 to Integer. A wrong type throws
     * ClassCastException, and a null p2 throws NullPointerException when it is unboxed. Every
     * branch returns the same UNIT value, whether it emitted rows or skipped them.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int index = this.index;
        UnitValue result = UnitValue.UNIT;
        // Compared by identity with each rememberedValue result. A match means the slot has never
        // been filled, which forces the handler or state object to be created and stored.
        EmptyMarker marker = MarkerHolder.EMPTY;

        // The order of the cases in the source has no effect on which one runs; only the copied
        // index decides.
        switch (index) {
            case 1: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                // The scope is used only for this call, which throws NullPointerException when p0
                // is null, before any preference is read or any row is emitted.
                composeScope.getClass();
                // The first argument is the lowest bit of the flags. The second is true unless
                // bits 0 and 4 together equal exactly 16. For example, i = 16 gives 16 & 17 = 16,
                // so it is false; i = 17 gives 17, so it is true. When shouldExecute returns
                // false, skipToGroupEnd replaces the whole body, so no preference is read and no
                // remembered slot is touched.
                if (!composer.shouldExecute((1 & i), ((i & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // A stored 0 shows the switch off; any other integer, including a negative
                    // one, shows it on.
                    boolean enabled = SettingsComponents.readIntPref(prefs, "signature_enabled") != 0;
                    boolean enabledChanged = composer.changed(context);
                    // rememberedValue takes no key, so each call returns whatever was stored at
                    // its position in this call sequence. Adding, removing, reordering or making
                    // one of these reads conditional shifts which stored object every later row
                    // receives.
                    Object onEnabled = composer.rememberedValue();
                    // A new setter is built when the context is reported as changed or the slot is
                    // empty. Otherwise the stored setter is reused, still holding the context and
                    // prefs it captured when it was built.
                    if (enabledChanged || onEnabled == marker) {
                        // The number given to each setter differs from every other
                        // WidgetPrefSetter number in this method, so no two rows share a
                        // constructor argument.
                        WidgetPrefSetter setter = new WidgetPrefSetter(1);
                        onEnabled = setter;
                        // The captured values are written into fields after construction rather
                        // than passed to the constructor. These two writes must come before the
                        // fence and the store below.
                        setter.context = context;
                        setter.prefs = prefs;
                        // publish the captured fields before the setter is shared
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onEnabled);
                    }
                    // The two escaped strings are the row text and the boolean is the state just
                    // read. The trailing integer is the same 0b110110110 (438) passed to most rows
                    // in this class.
                    SettingsRows.switchRow("\u663e\u793a\u7b7e\u540d",
                            "\u65e5\u671f\u884c\u4e0b\u65b9\u7684\u81ea\u5b9a\u4e49\u6587\u5b57", enabled, false, null,
                            (Callback) onEnabled, composer, 0b110110110);

                    List colorLabels = SettingsComponents.textColorLabels;
                    // The stored colour is looked up in tintValues, the list used for text colours
                    // here and in the clock and date sections. The panel and card backgrounds use
                    // tintColors instead.
                    int colorIndex = ListUtils.indexOf(SettingsComponents.tintValues, SettingsComponents.readIntPref(prefs, "sign_color"));
                    // A negative index, which occurs when the stored value is not in the list,
                    // selects position 0. For example, a colour missing from tintValues shows the
                    // first label as selected instead of passing a negative position to the row.
                    int selectedColor = colorIndex < 0 ? 0 : colorIndex;
                    boolean colorChanged = composer.changed(context);
                    Object onColor = composer.rememberedValue();
                    // Same rebuild rule as the switch handler above: either a changed context or
                    // an empty slot produces a fresh setter.
                    if (colorChanged || onColor == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(2);
                        onColor = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onColor);
                    }
                    SettingsRows.choiceRow("\u989c\u8272", "\u53ef\u9009\u5168\u5c40\u53d6\u8272", colorLabels, selectedColor, false, null,
                            (Callback) onColor, composer, 0b110110110);

                    // This slot is refilled only when empty and never consults
                    // composer.changed(context). Once created, it keeps the prefs reference it was
                    // built with even when the setters around it are rebuilt.
                    Object colorState = composer.rememberedValue();
                    if (colorState == marker) {
                        colorState = new PrefColorStateLambda(prefs, 5);
                        composer.updateRememberedValue(colorState);
                    }
                    // The double cast requires the stored object to be both a StateHolder and a
                    // Callback; anything else in this slot throws ClassCastException here.
                    Callback colorCallback = (Callback) (StateHolder) colorState;
                    boolean pickChanged = composer.changed(context);
                    Object onPick = composer.rememberedValue();
                    if (pickChanged || onPick == marker) {
                        // The picker callback receives context and prefs through its constructor.
                        // Nothing is written to it after construction, so it is stored directly
                        // with no fence.
                        onPick = new PickerCallbackLambda(context, prefs, 1);
                        composer.updateRememberedValue(onPick);
                    }
                    // The picker is given the keys sign_color and sign_pick by name, together with
                    // the colour-state callback and the pick callback built just above, not their
                    // current values.
                    SettingsComponents.showColorStylePicker("sign_color", "sign_pick", colorCallback, (PickCallback) (StateHolder) onPick, composer, 0b110110110);

                    // The signature_enabled key is read again here rather than reusing the earlier
                    // boolean. When it is 0, an empty group with its own key is opened and closed
                    // at once. Otherwise a group with a different key holds the divider and the
                    // three sliders, so the two branches never share a group key.
                    if (SettingsComponents.readIntPref(prefs, "signature_enabled") == 0) {
                        composer.startReplaceableGroup(-320438262);
                        // Closes the group opened on the line above. Each startReplaceableGroup in
                        // this method is paired with exactly one endBlock on the same branch.
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceableGroup(-320856297);
                        SettingsComponents.showDivider(0, composer);

                        // The stored size is passed to the slider as is; it is not clamped into
                        // the range built on the next line.
                        int textSize = SettingsComponents.readIntPref(prefs, "sign_text_size_sp");
                        // Built from 10, 40 and 1. The other sliders follow the same pattern, with
                        // their own bounds and 1 as the last argument.
                        SliderRange textSizeRange = new SliderRange(10, 40, 1);
                        boolean textSizeChanged = composer.changed(context);
                        Object onTextSize = composer.rememberedValue();
                        if (textSizeChanged || onTextSize == marker) {
                            WidgetPrefSetter setter = new WidgetPrefSetter(3);
                            onTextSize = setter;
                            setter.context = context;
                            setter.prefs = prefs;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onTextSize);
                        }
                        // The null and 0 arguments, followed by 6 and 24, are the combination
                        // shared by most sliders in this class.
                        SettingsComponents.showSliderSetting("\u5b57\u53f7", textSize, textSizeRange, null, 0, (Callback) onTextSize, composer, 6, 24);

                        int weight = SettingsComponents.readIntPref(prefs, "sign_weight");
                        // Bounds 100 and 900, the same values the clock and date weight sliders
                        // write as the binary literals 0b1100100 and 0b1110000100.
                        SliderRange weightRange = new SliderRange(100, 900, 1);
                        boolean weightChanged = composer.changed(context);
                        Object onWeight = composer.rememberedValue();
                        if (weightChanged || onWeight == marker) {
                            WidgetPrefSetter setter = new WidgetPrefSetter(4);
                            onWeight = setter;
                            setter.context = context;
                            setter.prefs = prefs;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onWeight);
                        }
                        // Every weight slider in this class passes an empty string and 10, then
                        // 27654 and 0, instead of the null, 0, 6 and 24 used by the plain sliders.
                        SettingsComponents.showSliderSetting("\u7c97\u7ec6", weight, weightRange, "", 10, (Callback) onWeight, composer, 27654, 0);

                        int spacing = SettingsComponents.readIntPref(prefs, "sign_spacing_dp");
                        // Each of the four spacing sliders in this class uses the same bounds, 0
                        // and 160.
                        SliderRange spacingRange = new SliderRange(0, 160, 1);
                        boolean spacingChanged = composer.changed(context);
                        Object onSpacing = composer.rememberedValue();
                        if (spacingChanged || onSpacing == marker) {
                            WidgetPrefSetter setter = new WidgetPrefSetter(5);
                            onSpacing = setter;
                            setter.context = context;
                            setter.prefs = prefs;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSpacing);
                        }
                        SettingsComponents.showSliderSetting("\u4e0a\u95f4\u8ddd", spacing, spacingRange, null, 0, (Callback) onSpacing, composer, 6, 24);

                        // Closes the enabled-signature group after its third slider; the
                        // early-return path above has its own matching close.
                        composer.endBlock(false);
                    }
                }
                return result;
            }

            case 3: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                // Same gate as every other section: nothing below runs when shouldExecute returns
                // false.
                if (!composer.shouldExecute((i & 1), ((i & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // The four switches below all follow the same rule: nonzero means on, and each
                    // has its own stored ClockPrefSetter.
                    boolean buttonFeedback = SettingsComponents.readIntPref(prefs, "button_feedback") != 0;
                    boolean feedbackChanged = composer.changed(context);
                    Object onFeedback = composer.rememberedValue();
                    if (feedbackChanged || onFeedback == marker) {
                        // This section uses ClockPrefSetter with the numbers 5 through 13 in
                        // order. Only the last slider, card spacing, uses WidgetPrefSetter(0).
                        ClockPrefSetter setter = new ClockPrefSetter(5);
                        onFeedback = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFeedback);
                    }
                    SettingsRows.switchRow(
                        "\u6309\u94ae\u53cd\u9988", "\u6309\u538b\u7f29\u653e\u56de\u5f39\u4e0e\u5207\u952e\u5f39\u8df3",
                        buttonFeedback, false, null,
                        (Callback) onFeedback, composer, 0b110110110
                    );

                    boolean smoothProgress = SettingsComponents.readIntPref(prefs, "smooth_progress") != 0;
                    boolean smoothChanged = composer.changed(context);
                    Object onSmooth = composer.rememberedValue();
                    if (smoothChanged || onSmooth == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(6);
                        onSmooth = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSmooth);
                    }
                    SettingsRows.switchRow(
                        "\u8fdb\u5ea6\u6761\u5e73\u6ed1", "\u8fdb\u5ea6\u8fde\u7eed\u63a8\u8fdb\u4e0d\u8df3\u683c",
                        smoothProgress, false, null,
                        (Callback) onSmooth, composer, 0b110110110
                    );

                    // Like every other row, this one reads its value fresh on each execution; only
                    // the handler object is cached between runs.
                    boolean cardPop = SettingsComponents.readIntPref(prefs, "player_card_pop") != 0;
                    boolean cardPopChanged = composer.changed(context);
                    Object onCardPop = composer.rememberedValue();
                    if (cardPopChanged || onCardPop == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(7);
                        onCardPop = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onCardPop);
                    }
                    SettingsRows.switchRow(
                        "\u5361\u7247\u5f39\u5165", "\u6362\u6b4c\u65f6\u5361\u7247\u7f29\u653e\u5f39\u5165",
                        cardPop, false, null,
                        (Callback) onCardPop, composer, 0b110110110
                    );

                    boolean vectorIcons = SettingsComponents.readIntPref(prefs, "player_vector_icons") != 0;
                    boolean iconsChanged = composer.changed(context);
                    Object onIcons = composer.rememberedValue();
                    if (iconsChanged || onIcons == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(8);
                        onIcons = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onIcons);
                    }
                    SettingsRows.switchRow(
                        "\u5706\u6da6\u56fe\u6807", "\u77e2\u91cf\u5706\u6da6\u64ad\u653e\u952e\u56fe\u6807",
                        vectorIcons, false, null,
                        (Callback) onIcons, composer, 0b110110110
                    );

                    List tintsLabels = SettingsComponents.tintLabels;
                    // The card background is looked up in tintColors and labelled with tintLabels,
                    // unlike the text colours, which use tintValues and textColorLabels.
                    int colorIdx = ListUtils.indexOf(
                        SettingsComponents.tintColors,
                        SettingsComponents.readIntPref(prefs, "card_bg")
                    );
                    // Missing or unknown stored values fall back to position 0, the first
                    // background label.
                    int selectedColor = colorIdx < 0 ? 0 : colorIdx;
                    boolean bgChanged = composer.changed(context);
                    Object onBg = composer.rememberedValue();
                    if (bgChanged || onBg == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(9);
                        onBg = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onBg);
                    }
                    // The leading zero in this trailing literal does not change its value; it
                    // equals the 0b110110110 passed elsewhere.
                    SettingsRows.choiceRow(
                        "\u5e95\u8272", "\u6587\u5b57\u6309\u4eae\u5ea6\u81ea\u52a8\u9ed1\u767d",
                        tintsLabels, selectedColor,
                        false, null,
                        (Callback) onBg, composer, 0b0110110110
                    );

                    Object colorState = composer.rememberedValue();
                    if (colorState == marker) {
                        // Created once per slot with prefs and its own number, 10. It is not
                        // rebuilt on a context change, so it keeps the prefs it was first given.
                        colorState = new PrefColorStateLambda(prefs, 10);
                        composer.updateRememberedValue(colorState);
                    }
                    Callback colorCallback = (Callback) (StateHolder) colorState;
                    boolean pickChanged = composer.changed(context);
                    Object onPick = composer.rememberedValue();
                    if (pickChanged || onPick == marker) {
                        // Picker number 3 belongs to this card section. The signature, clock,
                        // date, panel and notification sections each use their own number.
                        onPick = new PickerCallbackLambda(context, prefs, 3);
                        composer.updateRememberedValue(onPick);
                    }
                    // The keys card_bg and card_bg_pick are passed by name, matching the
                    // preference read for the choice row above.
                    SettingsComponents.showColorStylePicker(
                        "card_bg", "card_bg_pick",
                        colorCallback, (PickCallback) (StateHolder) onPick,
                        composer, 0b110110110
                    );

                    int scale = SettingsComponents.readIntPref(prefs, "card_scale_percent");
                    // The scale slider is built from 10, 300 and 1. It is the only slider in this
                    // class passing "%" as its text argument and 3078 and 16 as its trailing pair.
                    SliderRange scaleRange = new SliderRange(10, 300, 1);
                    boolean scaleChanged = composer.changed(context);
                    Object onScale = composer.rememberedValue();
                    if (scaleChanged || onScale == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(10);
                        onScale = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onScale);
                    }
                    SettingsComponents.showSliderSetting("\u7f29\u653e", scale, scaleRange, "%", 0, (Callback) onScale, composer, 3078, 16);

                    int width = SettingsComponents.readIntPref(prefs, "card_width_dp");
                    // Width and height both start at 0, which the slider range allows. As with the
                    // other sliders, the stored value is passed without clamping.
                    SliderRange widthRange = new SliderRange(0, 600, 1);
                    boolean widthChanged = composer.changed(context);
                    Object onWidth = composer.rememberedValue();
                    if (widthChanged || onWidth == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(11);
                        onWidth = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onWidth);
                    }
                    SettingsComponents.showSliderSetting("\u5bbd\u5ea6 (0=\u81ea\u52a8)", width, widthRange, null, 0, (Callback) onWidth, composer, 6, 24);

                    int height = SettingsComponents.readIntPref(prefs, "card_height_dp");
                    SliderRange heightRange = new SliderRange(0, 600, 1);
                    boolean heightChanged = composer.changed(context);
                    Object onHeight = composer.rememberedValue();
                    if (heightChanged || onHeight == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(12);
                        onHeight = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onHeight);
                    }
                    SettingsComponents.showSliderSetting("\u9ad8\u5ea6 (0=\u81ea\u52a8)", height, heightRange, null, 0, (Callback) onHeight, composer, 6, 24);

                    int radius = SettingsComponents.readIntPref(prefs, "card_radius_dp");
                    // Radius is built from 0, 48 and 1.
                    SliderRange radiusRange = new SliderRange(0, 48, 1);
                    boolean radiusChanged = composer.changed(context);
                    Object onRadius = composer.rememberedValue();
                    if (radiusChanged || onRadius == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(13);
                        onRadius = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onRadius);
                    }
                    SettingsComponents.showSliderSetting("\u5706\u89d2", radius, radiusRange, null, 0, (Callback) onRadius, composer, 6, 24);

                    int spacing = SettingsComponents.readIntPref(prefs, "card_spacing_dp");
                    SliderRange spacingRange = new SliderRange(0, 160, 1);
                    boolean spacingChanged = composer.changed(context);
                    Object onSpacing = composer.rememberedValue();
                    if (spacingChanged || onSpacing == marker) {
                        // This is the only WidgetPrefSetter in this section; its number, 0, is not
                        // used by any other WidgetPrefSetter in the method.
                        WidgetPrefSetter setter = new WidgetPrefSetter(0);
                        onSpacing = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSpacing);
                    }
                    // This is the last row of the card section and is always shown; unlike the
                    // signature and date sections, this section has no conditional group.
                    SettingsComponents.showSliderSetting("\u4e0a\u95f4\u8ddd", spacing, spacingRange, null, 0, (Callback) onSpacing, composer, 6, 24);
                }
                return result;
            }

            case 5: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                if (!composer.shouldExecute((i & 1), ((i & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    List colorLabels = SettingsComponents.textColorLabels;
                    // The clock colour is looked up in tintValues, as the other text colours are,
                    // with a negative result mapped to 0 on the next line.
                    int colorIndex = ListUtils.indexOf(SettingsComponents.tintValues, SettingsComponents.readIntPref(prefs, "clock_color"));
                    int selectedColor = colorIndex < 0 ? 0 : colorIndex;
                    boolean colorChanged = composer.changed(context);
                    Object onColor = composer.rememberedValue();
                    if (colorChanged || onColor == marker) {
                        // WidgetPrefSetter(29) handles the colour row; the rest of this section's
                        // handlers are ClockPrefSetter 0 through 4.
                        WidgetPrefSetter setter = new WidgetPrefSetter(29);
                        onColor = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onColor);
                    }
                    SettingsRows.choiceRow("\u989c\u8272", "\u53ef\u9009\u5168\u5c40\u53d6\u8272", colorLabels, selectedColor, false, null,
                            (Callback) onColor, composer, 0b110110110);

                    Object colorState = composer.rememberedValue();
                    if (colorState == marker) {
                        // Colour-state number 7 is used only by this section; the remembered
                        // object is created once and reused on every later execution.
                        colorState = new PrefColorStateLambda(prefs, 7);
                        composer.updateRememberedValue(colorState);
                    }
                    Callback colorCallback = (Callback) (StateHolder) colorState;
                    boolean pickChanged = composer.changed(context);
                    Object onPick = composer.rememberedValue();
                    if (pickChanged || onPick == marker) {
                        onPick = new PickerCallbackLambda(context, prefs, 2);
                        composer.updateRememberedValue(onPick);
                    }
                    SettingsComponents.showColorStylePicker("clock_color", "clock_pick", colorCallback, (PickCallback) (StateHolder) onPick, composer, 0b110110110);

                    List cornerLabels = SettingsComponents.cornerRadiusLabels;
                    // The stored roundness is clamped with 0 as the lower bound and the number of
                    // corner labels as the upper one, so a negative stored value is shown as
                    // position 0.
                    int roundness = MathUtils.clamp(SettingsComponents.readIntPref(prefs, "clock_roundness"), 0, ListFactory.count(cornerLabels));
                    boolean roundnessChanged = composer.changed(context);
                    Object onRoundness = composer.rememberedValue();
                    if (roundnessChanged || onRoundness == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(0);
                        onRoundness = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onRoundness);
                    }
                    SettingsRows.choiceRow("\u5b57\u4f53\u5706\u6da6",
                            "\u5706\u4f53\u6570\u5b57\u5b57\u4f53\uff0c\u53ea\u5f71\u54cd\u6570\u5b57\u4e0e\u5192\u53f7",
                            cornerLabels, roundness, false, null, (Callback) onRoundness, composer, 0b110110110);

                    int textSize = SettingsComponents.readIntPref(prefs, "clock_text_size_dp");
                    // Built from 20, 120 and 1. The stored clock text size is passed to the slider
                    // unchanged.
                    SliderRange textSizeRange = new SliderRange(20, 120, 1);
                    boolean textSizeChanged = composer.changed(context);
                    Object onTextSize = composer.rememberedValue();
                    if (textSizeChanged || onTextSize == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(1);
                        onTextSize = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onTextSize);
                    }
                    SettingsComponents.showSliderSetting("\u5b57\u53f7", textSize, textSizeRange, null, 0, (Callback) onTextSize, composer, 6, 24);

                    int weightVal = SettingsComponents.readIntPref(prefs, "clock_weight");
                    // The binary literals equal 100 and 900, the same bounds as the signature
                    // weight slider.
                    SliderRange weightRange = new SliderRange(0b1100100, 0b1110000100, 1);
                    boolean weightChanged = composer.changed(context);
                    Object onWeight = composer.rememberedValue();
                    if (weightChanged || onWeight == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(2);
                        onWeight = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onWeight);
                    }
                    SettingsComponents.showSliderSetting("\u7c97\u7ec6", weightVal, weightRange, "", 10, (Callback) onWeight, composer, 27654, 0);

                    int strokeVal = SettingsComponents.readIntPref(prefs, "clock_stroke_dp");
                    // Built from 0, 8 and 1, the smallest range of any slider here.
                    SliderRange strokeRange = new SliderRange(0, 8, 1);
                    boolean strokeChanged = composer.changed(context);
                    Object onStroke = composer.rememberedValue();
                    if (strokeChanged || onStroke == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(3);
                        onStroke = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onStroke);
                    }
                    SettingsComponents.showSliderSetting("\u63cf\u8fb9\u52a0\u7c97", strokeVal, strokeRange, null, 0, (Callback) onStroke, composer, 6, 24);

                    int spacing = SettingsComponents.readIntPref(prefs, "clock_spacing_dp");
                    // Spacing uses the 0 to 160 bounds shared by every spacing slider in this
                    // class.
                    SliderRange spacingRange = new SliderRange(0, 160, 1);
                    boolean spacingChanged = composer.changed(context);
                    Object onSpacing = composer.rememberedValue();
                    if (spacingChanged || onSpacing == marker) {
                        ClockPrefSetter setter = new ClockPrefSetter(4);
                        onSpacing = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSpacing);
                    }
                    SettingsComponents.showSliderSetting("\u4e0a\u95f4\u8ddd", spacing, spacingRange, null, 0, (Callback) onSpacing, composer, 6, 24);
                }
                return result;
            }

            case 6: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                if (!composer.shouldExecute((i & 1), ((i & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // The date switch follows the same pattern as the signature switch: nonzero
                    // means on, and the setter is cached unless the context changes.
                    boolean dateEnabled = SettingsComponents.readIntPref(prefs, "date_enabled") != 0;
                    boolean enabledChanged = composer.changed(context);
                    Object onEnabled = composer.rememberedValue();
                    if (enabledChanged || onEnabled == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(20);
                        onEnabled = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onEnabled);
                    }
                    SettingsRows.switchRow("\u663e\u793a\u65e5\u671f",
                            "\u65f6\u949f\u4e0a\u65b9\u663e\u793a\u516c\u5386\u3001\u5468\u51e0\u4e0e\u519c\u5386",
                            dateEnabled, false, null, (Callback) onEnabled, composer, 0b110110110);

                    List colorLabels = SettingsComponents.textColorLabels;
                    int colorIndex = ListUtils.indexOf(SettingsComponents.tintValues, SettingsComponents.readIntPref(prefs, "date_color"));
                    // Same fallback as elsewhere, written as an in-place reassignment: a negative
                    // index becomes 0.
                    if (colorIndex < 0) colorIndex = 0;
                    boolean colorChanged = composer.changed(context);
                    Object onColor = composer.rememberedValue();
                    if (colorChanged || onColor == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(21);
                        onColor = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onColor);
                    }
                    SettingsRows.choiceRow("\u989c\u8272", "\u53ef\u9009\u5168\u5c40\u53d6\u8272", colorLabels, colorIndex, false, null, (Callback) onColor, composer, 0b110110110);

                    Object colorState = composer.rememberedValue();
                    if (colorState == marker) {
                        colorState = new PrefColorStateLambda(prefs, 3);
                        composer.updateRememberedValue(colorState);
                    }
                    Callback colorCallback = (Callback) (StateHolder) colorState;
                    boolean pickChanged = composer.changed(context);
                    Object onPick = composer.rememberedValue();
                    if (pickChanged || onPick == marker) {
                        onPick = new PickerCallbackLambda(context, prefs, 0);
                        composer.updateRememberedValue(onPick);
                    }
                    SettingsComponents.showColorStylePicker("date_color", "date_pick", colorCallback, (PickCallback) (StateHolder) onPick, composer, 0b110110110);

                    // Unlike the signature section, the enabled group here has no divider; it
                    // holds only the three sliders. The two branches again use distinct group
                    // keys.
                    if (SettingsComponents.readIntPref(prefs, "date_enabled") == 0) {
                        composer.startReplaceableGroup(1493315753);
                        composer.endBlock(false);
                    } else {
                        // Remains open until the endBlock after the spacing slider; an exception
                        // from any slider inside would leave it unclosed.
                        composer.startReplaceableGroup(1492938080);

                        int textSize = SettingsComponents.readIntPref(prefs, "date_text_size_sp");
                        // The binary literals equal 12 and 48, the bounds for the date text size.
                        SliderRange textSizeRange = new SliderRange(0b1100, 0b110000, 1);
                        boolean textSizeChanged = composer.changed(context);
                        Object onTextSize = composer.rememberedValue();
                        if (textSizeChanged || onTextSize == marker) {
                            WidgetPrefSetter setter = new WidgetPrefSetter(22);
                            onTextSize = setter;
                            setter.context = context;
                            setter.prefs = prefs;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onTextSize);
                        }
                        SettingsComponents.showSliderSetting("\u5b57\u53f7", textSize, textSizeRange, null, 0, (Callback) onTextSize, composer, 6, 24);

                        int weight = SettingsComponents.readIntPref(prefs, "date_weight");
                        // The binary literals equal 100 and 900, matching the other weight
                        // sliders.
                        SliderRange weightRange = new SliderRange(0b1100100, 0b1110000100, 1);
                        boolean weightChanged = composer.changed(context);
                        Object onWeight = composer.rememberedValue();
                        if (weightChanged || onWeight == marker) {
                            WidgetPrefSetter setter = new WidgetPrefSetter(23);
                            onWeight = setter;
                            setter.context = context;
                            setter.prefs = prefs;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onWeight);
                        }
                        SettingsComponents.showSliderSetting("\u7c97\u7ec6", weight, weightRange, "", 10, (Callback) onWeight, composer, 27654, 0);

                        int spacing = SettingsComponents.readIntPref(prefs, "date_spacing_dp");
                        SliderRange spacingRange = new SliderRange(0, 160, 1);
                        boolean spacingChanged = composer.changed(context);
                        Object onSpacing = composer.rememberedValue();
                        if (spacingChanged || onSpacing == marker) {
                            WidgetPrefSetter setter = new WidgetPrefSetter(24);
                            onSpacing = setter;
                            setter.context = context;
                            setter.prefs = prefs;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSpacing);
                        }
                        // This is the last slider in the enabled-date group; the endBlock that
                        // follows closes the group opened at its start.
                        SettingsComponents.showSliderSetting("\u4e0a\u95f4\u8ddd", spacing, spacingRange, null, 0, (Callback) onSpacing, composer, 6, 24);

                        composer.endBlock(false);
                    }
                }
                return result;
            }

            case 4: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                if (!composer.shouldExecute((i & 1), ((i & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // The debug section has a single switch, followed by a status panel.
                    boolean debugLog = SettingsComponents.readIntPref(prefs, "debug_log") != 0;
                    boolean debugChanged = composer.changed(context);
                    Object onDebug = composer.rememberedValue();
                    if (debugChanged || onDebug == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(28);
                        onDebug = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onDebug);
                    }
                    SettingsRows.switchRow("\u8c03\u8bd5\u65e5\u5fd7", "\u8f93\u51fa\u7ec6\u8282\u65e5\u5fd7\u7528\u4e8e\u6392\u67e5", debugLog, false, null, (Callback) onDebug, composer, 0b110110110);
                    // The status panel receives only 0 and the composer, no prefs or context. It
                    // is emitted on every executed pass, regardless of the debug_log value.
                    SettingsComponents.showStatusPanel(0, composer);
                }
                return result;
            }

            case 0: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                // The binary literals equal 17 and 16, so this is the same gate as in the other
                // sections.
                if (!composer.shouldExecute((1 & i), (i & 0b10001) != 0b10000)) {
                    composer.skipToGroupEnd();
                } else {
                    List titleSuffixes = SettingsComponents.tintLabels;
                    // The panel background is looked up in tintColors. The variable holds
                    // tintLabels, which this row shows as its choices.
                    int colorIdx = ListUtils.indexOf(SettingsComponents.tintColors, SettingsComponents.readIntPref(prefs, "entry_bg"));
                    int selectedColor = colorIdx < 0 ? 0 : colorIdx;
                    boolean bgChanged = composer.changed(context);
                    Object onBg = composer.rememberedValue();
                    if (bgChanged || onBg == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(27);
                        onBg = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onBg);
                    }
                    SettingsRows.choiceRow("\u80f6\u56ca\u80cc\u666f",
                            "\u6587\u5b57\u6309\u5e95\u8272\u4eae\u5ea6\u81ea\u52a8\u9ed1\u767d", titleSuffixes, selectedColor, false,
                            null, (Callback) onBg, composer, 0b110110110);

                    Object colorState = composer.rememberedValue();
                    if (colorState == marker) {
                        // Colour-state number 12 is specific to this section. It is created once
                        // and not rebuilt when the context changes.
                        colorState = new PrefColorStateLambda(prefs, 12);
                        composer.updateRememberedValue(colorState);
                    }
                    Callback colorCallback = (Callback) (StateHolder) colorState;
                    boolean pickChanged = composer.changed(context);
                    Object onPick = composer.rememberedValue();
                    if (pickChanged || onPick == marker) {
                        onPick = new PickerCallbackLambda(context, prefs, 4);
                        composer.updateRememberedValue(onPick);
                    }
                    // The keys entry_bg and entry_bg_pick are passed by name, matching the
                    // preference read for the choice row above.
                    SettingsComponents.showColorStylePicker("entry_bg", "entry_bg_pick", colorCallback, (PickCallback) (StateHolder) onPick, composer, 0b110110110);
                }
                return result;
            }

            case 2: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                if (!composer.shouldExecute((i & 1), (i & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean enabled = SettingsComponents.readIntPref(prefs, "song_fade") != 0;
                    boolean fadeChanged = composer.changed(context);
                    Object onFade = composer.rememberedValue();
                    if (fadeChanged || onFade == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(15);
                        onFade = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFade);
                    }
                    // The trailing 438 is the decimal form of the 0b110110110 passed elsewhere.
                    SettingsRows.switchRow("\u5207\u6b4c\u6de1\u51fa\u52a8\u6548",
                            "\u6362\u6b4c\u65f6\u914d\u8272\u5e73\u6ed1\u8fc7\u6e21", enabled, false, null, (Callback) onFade, composer, 438);

                    // Each switch in this section reads its own key and uses a WidgetPrefSetter
                    // numbered 15 through 18 in row order.
                    boolean enabled2 = SettingsComponents.readIntPref(prefs, "hide_shortcuts") != 0;
                    boolean shortcutsChanged = composer.changed(context);
                    Object onShortcuts = composer.rememberedValue();
                    if (shortcutsChanged || onShortcuts == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(16);
                        onShortcuts = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onShortcuts);
                    }
                    SettingsRows.switchRow("\u9690\u85cf\u76f8\u673a / \u624b\u7535\u7b52",
                            "\u9690\u85cf\u5e95\u90e8\u5feb\u6377\u56fe\u6807\u53ca\u89e6\u6478\u54cd\u5e94", enabled2,
                            false, null, (Callback) onShortcuts, composer, 438);

                    boolean enabled3 = SettingsComponents.readIntPref(prefs, "block_left_shade") != 0;
                    boolean shadeChanged = composer.changed(context);
                    Object onShade = composer.rememberedValue();
                    if (shadeChanged || onShade == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(17);
                        onShade = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onShade);
                    }
                    SettingsRows.switchRow("\u9501\u5c4f\u7981\u6b62\u5de6\u4e0b\u62c9",
                            "\u9501\u5c4f\u65f6\u7981\u7528\u5de6\u4fa7\u4e0b\u62c9\u624b\u52bf", enabled3, false, null,
                            (Callback) onShade, composer, 438);

                    boolean enabled4 = SettingsComponents.readIntPref(prefs, "stay_awake") != 0;
                    boolean awakeChanged = composer.changed(context);
                    Object onAwake = composer.rememberedValue();
                    if (awakeChanged || onAwake == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(18);
                        onAwake = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onAwake);
                    }
                    SettingsRows.switchRow("\u6c38\u4e0d\u606f\u5c4f",
                            "\u9501\u5c4f\u5e38\u4eae\uff08\u6b23\u8d4f/\u8c03\u8bd5\u7528\uff09\uff0c\u89e3\u9501\u540e\u6b63\u5e38\u7184\u5c4f",
                            enabled4, false, null, (Callback) onAwake, composer, 438);

                    // Rebuilt on every executed pass from three escaped strings. Its length, 3,
                    // sets which positions are valid for the clamp below.
                    List swatchPickItems = ListFactory.listOf(new String[] {"\u6700\u9c9c\u8273\u4f18\u5148",
                            "\u5360\u6bd4\u4f18\u5148\uff08\u5c01\u9762\u5360\u6bd4\u6700\u5927\u7684\u8272\uff09",
                            "\u8272\u65cf\u5360\u6bd4\uff08\u8fd1\u4f3c\u8272\u5f52\u5e76\uff0c\u6297\u5e72\u6270\uff09"});
                    // The bounds 0 and 2 match the three options, so any stored value outside that
                    // span is pulled back into a valid position.
                    int swatchIdx = MathUtils.clamp(SettingsComponents.readIntPref(prefs, "swatch_pick"), 0, 2);
                    boolean swatchChanged = composer.changed(context);
                    Object onSwatch = composer.rememberedValue();
                    if (swatchChanged || onSwatch == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(19);
                        onSwatch = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSwatch);
                    }
                    // This trailing literal equals 3510, unlike the 438 passed to every other
                    // choice row in this class.
                    SettingsRows.choiceRow("\u4e3b\u8272\u6765\u6e90", "\u4ece\u5c01\u9762\u53d6\u4e3b\u8272\u7684\u65b9\u5f0f", swatchPickItems, swatchIdx, false, null, (Callback) onSwatch, composer, 0b110110110110);
                }
                return result;
            }

            default: {
                Context context = this.context;
                PrefsState prefs = this.prefs;
                ComposeScope composeScope = (ComposeScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i = (Integer) p2;

                composeScope.getClass();
                if (!composer.shouldExecute((i & 1), ((i & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // The default case runs for any index other than 0 through 6 and shows the
                    // notification-card tint switch and background rows.
                    boolean tintEnabled = SettingsComponents.readIntPref(prefs, "notify_card_tint") != 0;
                    boolean tintChanged = composer.changed(context);
                    Object onTint = composer.rememberedValue();
                    if (tintChanged || onTint == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(11);
                        onTint = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onTint);
                    }
                    SettingsRows.switchRow("\u901a\u77e5\u9875\u67d3\u8272",
                            "\u5c55\u5f00\u901a\u77e5\u65f6\u67d3\u5e95\u8272\u4e0e\u5a92\u4f53\u5361", tintEnabled, false,
                            null, (Callback) onTint, composer, 0b0110110110);

                    List titleLabels = SettingsComponents.tintLabels;
                    // Same lookup as the other backgrounds: the value is found in tintColors, and
                    // a miss falls back to position 0 on the next line.
                    int colorPos = ListUtils.indexOf(SettingsComponents.tintColors, SettingsComponents.readIntPref(prefs, "notify_card_bg"));
                    if (colorPos < 0) colorPos = 0;
                    boolean bgChanged = composer.changed(context);
                    Object onBg = composer.rememberedValue();
                    if (bgChanged || onBg == marker) {
                        WidgetPrefSetter setter = new WidgetPrefSetter(12);
                        onBg = setter;
                        setter.context = context;
                        setter.prefs = prefs;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onBg);
                    }
                    SettingsRows.choiceRow("\u5e95\u8272", "\u901a\u77e5\u9875\u4e0e\u5a92\u4f53\u5361\u5e95\u8272", titleLabels, colorPos, false,
                            null, (Callback) onBg, composer, 0b0110110110);

                    Object colorState = composer.rememberedValue();
                    if (colorState == marker) {
                        // Colour-state number 14 is the highest used in this method; the six
                        // sections with a colour picker each use a different number.
                        colorState = new PrefColorStateLambda(prefs, 14);
                        composer.updateRememberedValue(colorState);
                    }
                    Callback colorCallback = (Callback) (StateHolder) colorState;
                    boolean pickChanged = composer.changed(context);
                    Object resolvedCallback = composer.rememberedValue();
                    if (pickChanged || resolvedCallback == marker) {
                        // Like the other picker callbacks, this one is rebuilt only when the
                        // context changes or the slot is empty. Its number, 5, is distinct from
                        // every other PickerCallbackLambda.
                        resolvedCallback = new PickerCallbackLambda(context, prefs, 5);
                        composer.updateRememberedValue(resolvedCallback);
                    }
                    // The keys notify_card_bg and notify_card_bg_pick are passed by name. The
                    // trailing literal equals 438, as on most rows.
                    SettingsComponents.showColorStylePicker("notify_card_bg", "notify_card_bg_pick", colorCallback, (PickCallback) (StateHolder) resolvedCallback, composer, 0b0110110110);
                }
                return result;
            }
        }
    }
}

/*
 * Builds the app's settings screens through composer calls: collapsible sections, slider and text
 * rows, a status panel, an animated preview header, grouped overlay settings, a device info
 * screen, a filterable app list and a signature field. Each show method opens a restart group and
 * folds parameter comparisons into a dirty mask that decides whether its body runs. It keeps
 * states and callbacks in slots that are filled once while they hold the empty marker, and gives
 * the returned scope a block holding its arguments. saveIntPref and resetCategory write integer
 * settings through PrefsHelper and mirror them into a map state that readIntPref reads. Two
 * loaders read the preference dump provider.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import io.github.hyperisland.XposedPrefsSyncApp;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class SettingsComponents {
    /**
     * Overlay color presets. The overlay screen keeps an index into this array rather than the
     * color itself. showOverlaySettings maps the saved overlay_color back to its index, and
     * unknown colors become 0. resetCategory writes element 0, which is also the default used when
     * no color is saved.
     */
    public static final int[] overlayColorPresets = {-15656921, -14337152, -10802045, -15445203, -16777216};
    public static final int[] tintColors = {0, -233301992, -232904132, -221788212, -222903850, -220672268, -218837286};
    /**
     * Seven labels, matching the seven entries of tintColors and tintValues; the first entry of
     * both of those arrays is 0.
     */
    public static final List tintLabels = ListFactory.listOf(new String[]{"全局取色", "深色", "墨蓝", "浅色", "蓝灰", "淡紫", "淡粉"});
    public static final int[] tintValues = {0, -1, -16777216, -3684404, -11143, -8468225, -24915};
    public static final List textColorLabels = ListFactory.listOf(new String[]{"全局取色", "白", "黑", "浅灰", "暖黄", "天蓝", "粉"});
    /**
     * Three chip labels for showColorStylePicker; the stored choice is clamped to indices 0
     * through 2 before it is shown as selected.
     */
    public static final List blurStyleLabels = ListFactory.listOf(new String[]{"低饱和磨砂", "原色", "更鲜艳"});
    public static final List cornerRadiusLabels = ListFactory.listOf(new String[]{"直角", "中等圆", "很圆"});

    /**
     * Draws one collapsible settings section. It holds no open state of its own: a section is open
     * exactly when key is in expandedKeys, so the caller owns that set, and opening or closing is
     * done by changing it. toggleItem adds or removes a key in a set held by a MutableState.
     * settingsIcon must be a VectorIcon, since it is cast to one.
     */
    public static final void showSection(
            final String title,
            final String key,
            final SettingsIcon settingsIcon,
            final Set expandedKeys,
            final Callback onToggle,
            final Disposable action,
            final SectionContent sectionContent,
            Composer2 composer,
            int changed) {
        composer.startRestartGroup(-846828264);
        // dirty gives each parameter a three-bit slot starting at bit 1: title in bits 1-3, key in
        // 4-6, icon in 7-9 and so on. A comparison writes 2 into its slot when the argument
        // differs from the last composition and 1 when it matches. Only icon, expandedKeys,
        // onToggle and action are compared here, so the title, key and content slots hold whatever
        // the caller passed in changed.
        int dirty = changed | (composer.changed(settingsIcon) ? 256 : 128) | (composer.changed(expandedKeys) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192)
                | (composer.changedInstance(action) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots. The second argument
        // is false only when bit 0 is clear and every slot reads as unchanged, which is the one
        // case where the body may be skipped. Example: an action that differs writes 131072 into
        // its slot instead of 65536, leaving bit 16 clear and forcing a run.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Membership of key in the expanded set drives both the 90° arrow rotation and
            // expanded. Adding or removing the key elsewhere is what opens or closes this
            // section.
            boolean contains = expandedKeys.contains(key);
            // The angle targets 90 while open and 0 while closed. The returned State animates
            // between them under the given spring. The State object, not a float, is handed to the
            // content, so reads of the angle happen inside the content.
            State animateFloat = AnimationDefaults.animateFloat(contains ? 90.0f : 0.0f, Compose.spring(0.5f, 400.0f, null, 4), "sectionArrow", composer, 3120, 20);
            // The box gets a size-animating modifier built on Palette.background with its own
            // spring, separate from the arrow spring.
            Modifier animatedSize = CoroutineRunner.animateContentSize(Palette.background, Compose.spring(0.75f, 400.0f, null, 4));
            // Everything the panel body needs travels in this one holder: the toggle callback,
            // key, open flag, content, icon, title, reset action and the animated angle. It is
            // created anew on each run, while the composable lambda is remembered under a fixed
            // key.
            SettingsPanelContent settingsPanelContent = new SettingsPanelContent();
            settingsPanelContent.onToggle = onToggle;
            settingsPanelContent.key = key;
            settingsPanelContent.expanded = contains;
            settingsPanelContent.content = sectionContent;
            settingsPanelContent.icon = (VectorIcon) settingsIcon;
            settingsPanelContent.title = title;
            settingsPanelContent.resetClick = action;
            settingsPanelContent.arrowAngle = animateFloat;
            Compose.Box(animatedSize, Lambdas.rememberComposableLambda(-1396454393, settingsPanelContent, composer), composer, 24576, 14);
        } else {
            // Nothing relevant changed, so the output of the last run is kept and the body above
            // is not evaluated.
            composer.skipToGroupEnd();
        }
        // The scope block captures every argument, including those not compared into dirty, so a
        // later recomposition of this section alone can run with the same values. The null check
        // covers the case where no scope is returned.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            SectionRecompose sectionRecompose = new SectionRecompose(1);
            sectionRecompose.title = title;
            sectionRecompose.key = key;
            sectionRecompose.icon = settingsIcon;
            sectionRecompose.expandedKeys = expandedKeys;
            sectionRecompose.onToggle = onToggle;
            sectionRecompose.disposable = action;
            sectionRecompose.content = sectionContent;
            endRestartGroup.block = sectionRecompose;
        }
    }

    /**
     * Developer entry with its own expand flag. Unlike showSection, the flag lives in
     * rememberSaveable state local to this entry rather than in a shared set of keys. Only
     * callback is compared. With a single parameter the mask is just bits 0-2, and (dirty & 3) !=
     * 2 is false only when bit 0 is clear and the callback slot reads unchanged.
     */
    public static final void showDeveloperEntry(final Callback callback, Composer2 composer, final int changed) {
        composer.startRestartGroup(-1677055929);
        int dirty = changed | (composer.changedInstance(callback) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // No inputs are given, so nothing passed to this method resets the saved flag. It
            // keeps its value across recompositions and, through rememberSaveable, across saved
            // state restores.
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            // The initializer is remembered in its own slot so the same instance goes to
            // rememberSaveable every time. Composer slots are consumed in call order, so this read
            // must stay before the rememberSaveable call.
            if (rememberedValue == MarkerHolder.empty) {
                rememberedValue = new ConfigHolder(4);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState state = (MutableState) Helpers.rememberSaveable(inputs, (Disposable) rememberedValue, composer);
            // The saved value must be a Boolean. True drives the arrow toward 90 degrees and false
            // toward 0, under the developerArrow label.
            State animateFloat = AnimationDefaults.animateFloat(((Boolean) state.getValue()).booleanValue() ? 90.0f : 0.0f, Compose.spring(0.5f, 400.0f, null, 4), "developerArrow", composer, 3120, 20);
            Modifier animatedSize = CoroutineRunner.animateContentSize(Palette.background, Compose.spring(0.75f, 400.0f, null, 4));
            // The content lambda receives the saved MutableState itself rather than its value,
            // together with the animated angle and the callback.
            SettingsScreenLambda settingsScreenLambda = new SettingsScreenLambda(0);
            settingsScreenLambda.capturedFirst = state;
            settingsScreenLambda.capturedSecond = animateFloat;
            settingsScreenLambda.capturedThird = callback;
            Compose.Box(animatedSize, Lambdas.rememberComposableLambda(1972352888, settingsScreenLambda, composer), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            DeveloperRecompose developerRecompose = new DeveloperRecompose(17);
            developerRecompose.callback = callback;
            endRestartGroup.block = developerRecompose;
        }
    }

    /**
     * Status panel with no inputs of its own: the second argument to shouldExecute is just changed
     * != 0. It keeps a coroutine scope, a refresh flag, a loading flag and a nullable result, and
     * loads through one launched job.
     */
    public static final void showStatusPanel(int changed, Composer2 composer) {
        composer.startRestartGroup(-278231463);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Slot reads are positional, because each rememberedValue call takes the next slot.
            // The scope, refresh, loading, result and job reads must keep this order, or each cast
            // below would receive another block's object.
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (rememberedValue == empty) {
                rememberedValue = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == empty) {
                // Refresh and loading both start false; the result state starts null.
                nextSlot = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot);
            }
            MutableState refreshState = (MutableState) nextSlot;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot2);
            }
            MutableState loadingState = (MutableState) nextSlot2;
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == empty) {
                nextSlot3 = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot3);
            }
            MutableState resultState = (MutableState) nextSlot3;
            Boolean refresh = (Boolean) refreshState.getValue();
            // The job is rebuilt on the first run or when the Context instance changes. It
            // receives the refresh, loading and result states together with the context.
            boolean contextChanged = composer.changedInstance(context);
            Object loadEffect = composer.rememberedValue();
            if (contextChanged || loadEffect == empty) {
                EventJob eventJob = new EventJob(refreshState, loadingState, context, resultState, null, 3);
                composer.updateRememberedValue(eventJob);
                loadEffect = eventJob;
            }
            // Keyed by the current refresh Boolean. Writing the opposite value into refreshState
            // makes the effect start again with the remembered job, while writing the same value
            // does not restart it.
            ColorUtils.LaunchedEffect((SuspendAction) loadEffect, composer, refresh);
            // The body receives the three state objects, the scope and the context.
            StatusLambda statusLambda = new StatusLambda(0);
            statusLambda.loadingState = loadingState;
            statusLambda.resultState = resultState;
            statusLambda.refreshState = refreshState;
            statusLambda.scope = coroutineScope;
            statusLambda.context = context;
            Compose.Box(null, Lambdas.rememberComposableLambda(1455173066, statusLambda, composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(2);
        }
    }

    /**
     * Integer slider row backed by a float state. defaults marks arguments the caller left out:
     * value 8 for unit, which is replaced by "dp", and value 16 for step, which is replaced by 1.
     * The label slot is never compared here. step must not be zero, since it divides the range
     * span.
     */
    public static final void showSliderSetting(final String label, int initial, final IntRange range, String unit, int step, final Callback onChange, Composer2 composer, int changed, final int defaults) {
        int first = range.first;
        composer.startRestartGroup(1276111550);
        int dirty = (composer.changedInt(initial) ? 32 : 16) | changed | (composer.changedInstance(range) ? 256 : 128);
        // When unit was left out, its slot (bits 10-12) is marked 3 so that no comparison runs for
        // it, and the real default is applied only inside the body. When the caller already filled
        // the slot, it is taken as is.
        int unitDefault = defaults & 8;
        String unitValue;
        if (unitDefault != 0) {
            dirty |= 0xc00;
            unitValue = unit;
        } else if ((changed & 0xc00) == 0) {
            unitValue = unit;
            dirty |= composer.changed(unit) ? 2048 : 1024;
        } else {
            unitValue = unit;
        }
        // Step follows the same pattern in bits 13-15: 0x6000 marks its slot as needing no
        // comparison when the default is used.
        int stepDefault = defaults & 0x10;
        if (stepDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(step) ? 16384 : 8192;
        }
        int dirtyAll = dirty | (composer.changedInstance(onChange) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the lowest bit of slots 0-5, so the body may be skipped only
        // when all six read unchanged. A defaulted unit or step has its slot set to 3, whose
        // lowest bit is set, so it never forces a run.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (unitDefault != 0) {
                unitValue = "dp";
            }
            if (stepDefault != 0) {
                step = 1;
            }
            // (dirtyAll & 0x70) == 32 means the initial slot reads 2, so initial differs from the
            // last run. The state is then rebuilt from the new initial, replacing any position the
            // user had dragged to.
            boolean initialChanged = (dirtyAll & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (initialChanged || rememberedValue == empty) {
                rememberedValue = MutableStates.mutableStateOf((float) initial);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState state = (MutableState) rememberedValue;
            // The slider shows the float, but the label truncates it to an int. A state of 42.7
            // with unit "dp" shows "42 dp", and with an empty unit just "42".
            float floatValue = ((Number) state.getValue()).floatValue();
            String valueText = unitValue.length() == 0 ? String.valueOf((int) ((Number) state.getValue()).floatValue())
                    : (int) ((Number) state.getValue()).floatValue() + " " + unitValue;
            int last = range.last;
            FloatRange valueRange = MathUtils.floatRange(first, last);
            // steps is (last - first) / step - 1 with integer division. Range 0..100 with step 5
            // gives 19, and 0..10 with step 3 gives 10 / 3 - 1 = 2.
            int steps = (last - first) / step - 1;
            // The move callback captures step and the state. It is rebuilt when the state object
            // changes or the step slot reads 2, meaning step differs.
            boolean stepperChanged = composer.changed(state) | (0xe000 & dirtyAll) == 16384;
            Object stepper = composer.rememberedValue();
            if (stepperChanged || stepper == empty) {
                SliderStepper sliderStepper = new SliderStepper(3);
                stepper = sliderStepper;
                sliderStepper.step = step;
                sliderStepper.state = state;
                composer.updateRememberedValue(stepper);
            }
            Callback callback = (Callback) stepper;
            // The finish callback captures onChange and the state. It is rebuilt when the onChange
            // slot reads 2 or the state object changes.
            boolean callbackChanged = (0x70000 & dirtyAll) == 131072 | composer.changed(state);
            Object onFinished = composer.rememberedValue();
            if (callbackChanged || onFinished == empty) {
                SliderCallback sliderCallback = new SliderCallback(21);
                onFinished = sliderCallback;
                sliderCallback.onChange = onChange;
                sliderCallback.state = state;
                composer.updateRememberedValue(onFinished);
            }
            Widgets.Slider(label, null, floatValue, valueText, valueRange, steps, false, callback, (Disposable) onFinished, composer, 438, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the resolved unit and step together with the original changed and
            // defaults values, so the re-run applies the same defaulting as this one.
            SliderRecompose sliderRecompose = new SliderRecompose();
            sliderRecompose.label = label;
            sliderRecompose.initial = initial;
            sliderRecompose.range = range;
            sliderRecompose.unit = unitValue;
            sliderRecompose.step = step;
            sliderRecompose.onChange = onChange;
            sliderRecompose.changed = changed;
            sliderRecompose.defaults = defaults;
            endRestartGroup.block = sliderRecompose;
        }
    }

    /**
     * Read-only row for a text setting. A blank value disables the row and shows a fixed
     * placeholder label in place of displayValue. title and displayValue are compared into dirty,
     * but value is not, and 0x93 checks only bit 0 and slots 0-2.
     */
    public static final void showTextSetting(final String title, final String displayValue, final String value, Composer2 composer, final int changed) {
        composer.startRestartGroup(1130567909);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(displayValue) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Callback handler = ModifierUtils.rememberHandler(composer);
            boolean blank = StringUtils.isBlank(value);
            boolean enabled = !blank;
            // Example: a value made only of spaces counts as blank, so the row is disabled and the
            // placeholder is shown even if displayValue holds text.
            String shownValue = !blank ? displayValue : "待填写";
            SettingsIcon icon = UiUtils.editIcon();
            // The toggle callback is rebuilt when the enabled flag, the handler or value changes.
            boolean changedAny = composer.changedFlag(enabled) | composer.changed(handler) | composer.changed(value);
            Object rememberedValue = composer.rememberedValue();
            if (changedAny || rememberedValue == MarkerHolder.empty) {
                ToggleCallback toggleCallback = new ToggleCallback(1);
                rememberedValue = toggleCallback;
                toggleCallback.enabled = enabled;
                toggleCallback.callback = handler;
                toggleCallback.text = value;
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty & 0xe forwards only the title slot to the row. The row uses the edit icon at
            // size 26 and is enabled only when value is not blank.
            ColorPicker.ItemRow(title, null, shownValue, icon, 26.0f, null, enabled, (Disposable) rememberedValue, composer, dirty & 0xe | 0x6000, 34);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            TextRecompose textRecompose = new TextRecompose(9);
            textRecompose.title = title;
            textRecompose.displayValue = displayValue;
            textRecompose.value = value;
            endRestartGroup.block = textRecompose;
        }
    }

    /**
     * Home preview. A color wheel cycles through palettes and fades as the list scrolls, and a
     * lazy list and a request dialog sit above it. A header holds the app icon, the name and a
     * fixed version label, and it shrinks and fades as scrolling goes on. enabled only keys the
     * palette animation effect.
     */
    public static final void showPreviewPanel(final boolean enabled, Composer2 composer, int changed) {
        composer.startRestartGroup(-592250643);
        int dirty = changed | (composer.changedFlag(enabled) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Callback handler = ModifierUtils.rememberHandler(composer);
            ScrollState scrollState = ScrollStates.rememberScrollState(composer);
            Density density = (Density) composer.consume(Locals.LocalDensity);
            // Header height is 60% of the screen height in dp, and the fade and collapse
            // thresholds come from its pixel value. Example: 800 dp at density 2.5 gives a 480 dp
            // header of 1200 px, so collapse starts after 300 px of scroll and spans 420 px.
            float headerHeight = ((Configuration) composer.consume(CompositionLocals.LocalConfiguration)).screenHeightDp * 0.6f;
            float headerHeightPx = density.toPx(headerHeight);
            float fadeDistancePx = density.toPx(389.0f);
            float collapseStart = 0.25f * headerHeightPx;
            float collapseRange = 0.35f * headerHeightPx;
            // The scroll offset is a derived state over the scroll state and the header height,
            // rebuilt when either changes. ScrollFraction supplies the value, which the steps
            // below compare against pixel distances.
            boolean scrollChanged = composer.changed(scrollState) | composer.changedFloat(headerHeightPx);
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (scrollChanged || rememberedValue == empty) {
                ScrollFraction scrollFraction = new ScrollFraction();
                scrollFraction.scrollState = scrollState;
                scrollFraction.maxHeight = headerHeightPx;
                rememberedValue = DerivedStates.derivedStateOf(scrollFraction);
                composer.updateRememberedValue(rememberedValue);
            }
            State scrollOffset = (State) rememberedValue;
            // Wheel alpha falls linearly from 1 with no scroll to 0 once the offset reaches 389 dp
            // in pixels, and is clamped there. Collapse goes from 0 to 1 over the window from 25%
            // to 60% of the header height.
            float wheelAlpha = MathUtils.clamp(1.0f - ((Number) scrollOffset.getValue()).floatValue() / fadeDistancePx, 0.0f, 1.0f);
            float collapse = MathUtils.clamp((((Number) scrollOffset.getValue()).floatValue() - collapseStart) / collapseRange, 0.0f, 1.0f);
            // Example with the 1200 px header: an offset of 510 px gives collapse (510 - 300) /
            // 420 = 0.5, so the header alpha is 0.5 and its scale 0.95. The scale never drops
            // below 0.9.
            float headerAlpha = 1.0f - collapse;
            float headerScale = 1.0f - collapse * 0.1f;
            List lightPalette = Palettes.lightPalette;
            Object rememberedTransitionState = composer.rememberedValue();
            if (rememberedTransitionState == empty) {
                // The transition value starts at 0 and is stored once. PreviewEffect gets this
                // same object, and phase is read from it on every run.
                rememberedTransitionState = new TransitionState(0.0f);
                composer.updateRememberedValue(rememberedTransitionState);
            }
            TransitionState transitionState = (TransitionState) rememberedTransitionState;
            Boolean enabledKey = enabled;
            // Decides from enabled's slot (bits 1-3) whether the effect must be rebuilt. (dirty &
            // 0xe) ^ 6 exceeds 4 when the slot is 0 or has its top bit set, and then the flag is
            // compared directly. (dirty & 6) == 4 catches a slot reading 2, meaning it differs.
            // Slot values 1 and 3 keep the stored effect.
            boolean enabledChanged = (dirty & 0xe ^ 6) > 4 && composer.changedFlag(enabled) || (dirty & 6) == 4;
            Object effect = composer.rememberedValue();
            if (enabledChanged || effect == empty) {
                effect = new PreviewEffect(enabled, transitionState, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed by enabled, so switching it restarts the animation job with the remembered
            // effect instance.
            ColorUtils.LaunchedEffect((SuspendAction) effect, composer, enabledKey);
            float phase = transitionState.floatValue();
            List palettes;
            if (Widgets.isDarkTheme(composer)) {
                palettes = Palettes.darkPalette;
            } else {
                palettes = Palettes.lightPalette;
            }
            // The phase is split into 12-unit cycles over four stages: cycle = phase / 12, stage =
            // floor(cycle) mod 4, and fraction is the part after the point. Example: phase 30
            // gives cycle 2.5, stage 2 and fraction 0.5, while phase 54 gives cycle 4.5 and stage
            // 0 again. Any negative stage takes the same palettes as stage 3.
            float cycle = phase / 12.0f;
            double cycleDouble = cycle;
            int stage = (int) (float) Math.floor(cycleDouble) % 4;
            float fraction = cycle - (float) Math.floor(cycleDouble);
            // Smoothstep easing, 3f² - 2f³. A fraction of 0.5 stays 0.5, while 0.25 becomes (3 -
            // 0.5) * 0.0625 = 0.15625, so colors change slowly near each stage's ends.
            float eased = (3.0f - fraction * 2.0f) * (fraction * fraction);
            // Stage table, as from -> to palette index: stage 0 is 1 -> 0, stage 1 is 0 -> 1,
            // stage 2 is 1 -> 2 and stage 3 is 2 -> 1. Each stage ends on the palette the next one
            // starts from, so the loop has no jump. palettes must hold at least three lists.
            List fromColors = stage != 0 ? stage != 1 ? stage != 2 ? (List) palettes.get(2) : (List) palettes.get(1) : (List) palettes.get(0)
                    : (List) palettes.get(1);
            List toColors;
            if (stage != 0) {
                if (stage != 1) {
                    if (stage != 2) {
                        toColors = (List) palettes.get(1);
                    } else {
                        toColors = (List) palettes.get(2);
                    }
                } else {
                    toColors = (List) palettes.get(1);
                }
            } else {
                toColors = (List) palettes.get(0);
            }
            // One blended color is made per index of fromColors. toColors is read at the same
            // indices, so it must be at least as long. An empty from list gives an empty result.
            IntProgression indices = new IntRange(0, fromColors.size() - 1, 1);
            ArrayList blended = new ArrayList<>(CollectionUtils.sizeOrDefault(indices));
            Iterator iterator = indices.iterator();
            while (true) {
                IntProgressionIterator progressionIterator = (IntProgressionIterator) iterator;
                if (!progressionIterator.hasNextValue) {
                    break;
                }
                int index = progressionIterator.nextInt();
                long fromValue = ((ColorItem) fromColors.get(index)).value;
                long toValue = ((ColorItem) toColors.get(index)).value;
                ColorSpace mixSpace = ColorSpaces.mixSpace;
                // Both colors are converted into mixSpace before the channels are interpolated, so
                // both ends share one space while they are mixed.
                long fromConverted = ColorItem.convert(fromValue, mixSpace);
                long toConverted = ColorItem.convert(toValue, mixSpace);
                float fromAlpha = ColorItem.alpha(fromConverted);
                float fromRed = ColorItem.red(fromConverted);
                float fromGreen = ColorItem.green(fromConverted);
                float fromBlue = ColorItem.blue(fromConverted);
                float toAlpha = ColorItem.alpha(toConverted);
                float toRed = ColorItem.red(toConverted);
                float toGreen = ColorItem.green(toConverted);
                float toBlue = ColorItem.blue(toConverted);
                float progress;
                // eased already lies in [0, 1] for a fraction in [0, 1); the clamp keeps the
                // interpolation factor inside that range regardless.
                if (eased < 0.0f) {
                    progress = 0.0f;
                } else {
                    progress = eased;
                }
                if (progress > 1.0f) {
                    progress = 1.0f;
                }
                float red = MathUtils.lerp(fromRed, toRed, progress);
                float green = MathUtils.lerp(fromGreen, toGreen, progress);
                float blue = MathUtils.lerp(fromBlue, toBlue, progress);
                float alpha = MathUtils.lerp(fromAlpha, toAlpha, progress);
                // Each channel is packed as a 16-bit half float.
                int redBits = Float.floatToRawIntBits(red);
                // The float is split into its sign, 8-bit exponent and 23-bit mantissa, and
                // subtracting 112 below rebiases the exponent from 127 to 15. Example: red 0.5 has
                // exponent 126 and mantissa 0, which gives 14, so the half is 14 << 10, which is
                // 0x3800.
                int redSign = redBits >>> 31;
                int redExponent = redBits >>> 23 & 0xff;
                int redMantissa = redBits & 0x7fffff;
                int blueHalfExponent = 49;
                int blueHalfMantissa = 512;
                int redHalfExponent = 31;
                int redHalfMantissa;
                int redHalf;
                // Exponent 255 is infinity or NaN. The half keeps exponent 31, with mantissa 512
                // for NaN and 0 for infinity.
                if (redExponent == 255) {
                    if (redMantissa != 0) {
                        redHalfMantissa = 512;
                    } else {
                        redHalfMantissa = 0;
                    }
                    redHalf = redHalfMantissa | (redSign << 15 | redHalfExponent << 10);
                } else {
                    redExponent -= 112;
                    if (redExponent < 31) {
                        // This branch handles values too small for a normal half. From -10 up to
                        // 0, the hidden 1 bit is restored and the mantissa is shifted right by 1 -
                        // e into a subnormal, with 8192 added when bit 12 is set so the final >>
                        // 13 rounds. Below -10 the result is a signed zero.
                        if (redExponent <= 0) {
                            if (redExponent >= -10) {
                                int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                                if ((shifted & 0x1000) != 0) {
                                    shifted += 8192;
                                }
                                redHalfMantissa = shifted >> 13;
                            } else {
                                redHalfMantissa = 0;
                            }
                            redHalfExponent = 0;
                            redHalf = redHalfMantissa | (redSign << 15 | redHalfExponent << 10);
                        } else {
                            redHalfMantissa = redMantissa >> 13;
                            // In the normal range the top 10 mantissa bits are kept. When bit 12
                            // of the original is set, 1 is added to the combined exponent and
                            // mantissa, so a rounding carry moves into the exponent.
                            if ((redBits & 0x1000) != 0) {
                                redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                            } else {
                                redHalfExponent = redExponent;
                                redHalf = redHalfMantissa | (redSign << 15 | redHalfExponent << 10);
                            }
                        }
                    } else {
                        redHalfExponent = 49;
                        redHalfMantissa = 0;
                        redHalf = redHalfMantissa | (redSign << 15 | redHalfExponent << 10);
                    }
                }
                short redHalfBits = (short) redHalf;
                // Green, and then blue, go through the same conversion steps as red.
                int greenBits = Float.floatToRawIntBits(green);
                int greenSign = greenBits >>> 31;
                int greenExponent = greenBits >>> 23 & 0xff;
                int greenMantissa = greenBits & 0x7fffff;
                int greenHalfMantissa;
                int greenHalf;
                if (greenExponent == 255) {
                    greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
                    greenExponent = 31;
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                } else {
                    greenExponent -= 112;
                    if (greenExponent >= 31) {
                        greenExponent = 49;
                        greenHalfMantissa = 0;
                        greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                    } else if (greenExponent <= 0) {
                        if (greenExponent >= -10) {
                            int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                            if ((shifted & 0x1000) != 0) {
                                shifted += 8192;
                            }
                            greenHalfMantissa = shifted >> 13;
                        } else {
                            greenHalfMantissa = 0;
                        }
                        greenExponent = 0;
                        greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                    } else {
                        greenHalfMantissa = greenMantissa >> 13;
                        if ((greenBits & 0x1000) != 0) {
                            greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                        } else {
                            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                        }
                    }
                }
                short greenHalfBits = (short) greenHalf;
                int blueBits = Float.floatToRawIntBits(blue);
                int blueSign = blueBits >>> 31;
                int blueExponent = blueBits >>> 23 & 0xff;
                int blueMantissa = blueBits & 0x7fffff;
                int blueHalf;
                if (blueExponent == 255) {
                    if (blueMantissa == 0) {
                        blueHalfMantissa = 0;
                    }
                    blueHalfExponent = 31;
                    blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                } else {
                    blueExponent -= 112;
                    if (blueExponent >= 31) {
                        blueHalfMantissa = 0;
                        blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                    } else if (blueExponent <= 0) {
                        if (blueExponent >= -10) {
                            int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                            if ((shifted & 0x1000) != 0) {
                                shifted += 8192;
                            }
                            blueHalfMantissa = shifted >> 13;
                        } else {
                            blueHalfMantissa = 0;
                        }
                        blueHalfExponent = 0;
                        blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                    } else {
                        blueHalfMantissa = blueMantissa >> 13;
                        if ((blueBits & 0x1000) != 0) {
                            blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                        } else {
                            blueHalfExponent = blueExponent;
                            blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                        }
                    }
                }
                short blueHalfBits = (short) blueHalf;
                // Alpha is clamped to [0, 1] and rounded to 10 bits, so 0.5 becomes (int)(511.5 +
                // 0.5) = 512.
                int alphaBits = (int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
                // The packed layout puts the red half in bits 48-63, green in 32-47, blue in
                // 16-31, the 10-bit alpha in 6-15 and the color space id in the low 6 bits. The
                // packed value is then converted back into the target color's space and boxed for
                // the list.
                blended.add(ColorItem.box(ColorItem.convert(mixSpace.id & 0x3fL
                        | ((redHalfBits & 0xffffL) << 48 | (greenHalfBits & 0xffffL) << 32 | (blueHalfBits & 0xffffL) << 16 | (alphaBits & 0x3ffL) << 6),
                        ColorItem.colorSpace(toValue))));
            }
            // A dialog flag, a pending request starting at null and a counter starting at -1 are
            // kept across runs, and the list content below receives all three.
            Object rememberedDialogState = composer.rememberedValue();
            if (rememberedDialogState == empty) {
                rememberedDialogState = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialogState);
            }
            MutableState dialogState = (MutableState) rememberedDialogState;
            Object rememberedRequestState = composer.rememberedValue();
            if (rememberedRequestState == empty) {
                rememberedRequestState = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRequestState);
            }
            MutableState requestState = (MutableState) rememberedRequestState;
            Object rememberedCounterState = composer.rememberedValue();
            if (rememberedCounterState == empty) {
                rememberedCounterState = new CounterState(-1);
                composer.updateRememberedValue(rememberedCounterState);
            }
            CounterState counterState = (CounterState) rememberedCounterState;
            boolean contextChanged = composer.changedInstance(context);
            Object receiverEffect = composer.rememberedValue();
            // The lambda captures the context and the counter, and it is rebuilt when the Context
            // instance changes. DisposableEffect is keyed by Unit, so it is set up when the panel
            // enters composition and torn down when it leaves, not on every run.
            if (contextChanged || receiverEffect == empty) {
                PreviewLambda previewLambda = new PreviewLambda(19);
                receiverEffect = previewLambda;
                previewLambda.capturedFirst = context;
                previewLambda.capturedSecond = counterState;
                composer.updateRememberedValue(receiverEffect);
            }
            Callback disposeEffect = (Callback) receiverEffect;
            ColorUtils.DisposableEffect(Unit.INSTANCE, disposeEffect, composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            FillModifier fullSize = Palette.fullSize;
            // The outer box node is emitted by hand: startReusableNode, then a new node when
            // inserting or reuse of the existing one, then measure policy, composition locals, key
            // hash and modifier. This node and the two columns opened below are closed by the
            // three end(true) calls at the bottom, so starts and ends must stay paired.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutKeys.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = MathUtils.materialize(composer, fullSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutKeys.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.reconcile(composer);
            NodeSetter setModifier = LayoutKeys.setModifier;
            Updater.set(setModifier, composer, boxModifier);
            FillModifier background = Palette.background;
            // The wheel is 180 dp taller than the header and uses the scroll-driven alpha. Its
            // graphics layer block captures the scroll state and is rebuilt only when that state
            // object changes.
            Modifier wheelModifier = CoroutineRunner.alpha(Palette.height(background, headerHeight + 180.0f), wheelAlpha);
            boolean scrollStateChanged = composer.changed(scrollState);
            Object wheelLayer = composer.rememberedValue();
            if (scrollStateChanged || wheelLayer == empty) {
                ScrollSpec scrollSpec = new ScrollSpec(1);
                wheelLayer = scrollSpec;
                scrollSpec.scrollState = scrollState;
                composer.updateRememberedValue(wheelLayer);
            }
            Palettes.colorWheel(phase, blended, ModifierUtils.graphicsLayer(wheelModifier, (Callback) wheelLayer), composer, 0);
            Modifier listModifier = InsetModifiers.systemBarsPadding(fullSize);
            // Bottom padding is 28 dp plus the bottom inset, with 16 dp on each side and 12 dp
            // between items.
            float bottomPadding = 28.0f + ((PaddingInsets) composer.consume(InsetLocals.LocalInsets)).bottom;
            PaddingSpec contentPadding = new PaddingSpec(16.0f, 0.0f, 16.0f, bottomPadding);
            Spacing itemSpacing = ListFactory.spacedBy(12.0f);
            // The list content is rebuilt when the header height, handler, context or scope
            // change. The counter, dialog and request states are the remembered objects
            // themselves, so they stay the same and need no comparison.
            boolean listChanged = composer.changedFloat(headerHeight) | composer.changed(handler) | composer.changedInstance(context) | composer.changedInstance(coroutineScope);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                ListContentLambda listContentLambda = new ListContentLambda(0);
                listContent = listContentLambda;
                listContentLambda.headerHeight = headerHeight;
                listContentLambda.handler = handler;
                listContentLambda.context = context;
                listContentLambda.scope = coroutineScope;
                listContentLambda.counter = counterState;
                listContentLambda.dialogState = dialogState;
                listContentLambda.requestState = requestState;
                composer.updateRememberedValue(listContent);
            }
            LazyLists.LazyColumn(24582, 488, itemSpacing, null, null, (Callback) listContent, composer, scrollState, listModifier, null, contentPadding, false, false);
            // The request dialog reads the current request, which can be null. Its dismiss lambda
            // holds only the request state and is created once. The confirm lambda also holds the
            // context and is rebuilt when the context changes.
            DialogRequest request = (DialogRequest) requestState.getValue();
            Object clearRequest = composer.rememberedValue();
            if (clearRequest == empty) {
                DismissLambda dismissLambda = new DismissLambda(17);
                clearRequest = dismissLambda;
                dismissLambda.state = requestState;
                composer.updateRememberedValue(clearRequest);
            }
            Disposable onDismiss = (Disposable) clearRequest;
            boolean contextChanged2 = composer.changedInstance(context);
            Object onConfirm = composer.rememberedValue();
            if (contextChanged2 || onConfirm == empty) {
                ConfirmLambda confirmLambda = new ConfirmLambda(18);
                onConfirm = confirmLambda;
                confirmLambda.context = context;
                confirmLambda.requestState = requestState;
                composer.updateRememberedValue(onConfirm);
            }
            Dialogs.RequestDialog(request, onDismiss, (SuspendAction) onConfirm, composer, 48);
            BoxAlignment bottomAlignment = LayoutKeys.bottomAlignment;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The header column is pinned to the bottom of the box, is as tall as headerHeight
            // over the background modifier, and has 16 dp of horizontal padding.
            Modifier headerModifier = Compose.paddingSymmetric(Palette.height(boxScope.align(modifierCompanion, bottomAlignment), headerHeight).then(background), 16.0f, 0.0f, 2);
            HorizontalAlignment centerHorizontally = LayoutKeys.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ListFactory.centerArrangement, centerHorizontally, composer, 54);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap1 = composer.currentCompositionLocalMap();
            Modifier columnModifier = MathUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap1);
            NodeHelpers.updateKeyHash(keyHash1, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            // The inner column is offset 30 dp down and gets a graphics layer carrying the header
            // alpha and scale. The layer is rebuilt whenever either value changes during
            // scrolling.
            Modifier offsetModifier = OffsetModifiers.offset(0.0f, 30.0f, 1);
            boolean fadeChanged = composer.changedFloat(headerAlpha) | composer.changedFloat(headerScale);
            Object fadeScaleLayer = composer.rememberedValue();
            if (fadeChanged || fadeScaleLayer == empty) {
                FadeScaleLambda fadeScaleLambda = new FadeScaleLambda();
                fadeScaleLayer = fadeScaleLambda;
                fadeScaleLambda.alpha = headerAlpha;
                fadeScaleLambda.scale = headerScale;
                composer.updateRememberedValue(fadeScaleLayer);
            }
            Modifier fadeModifier = ModifierUtils.graphicsLayer(offsetModifier, (Callback) fadeScaleLayer);
            ColumnPolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(ListFactory.topArrangement, centerHorizontally, composer, 48);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier innerModifier = MathUtils.materialize(composer, fadeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocalMap, composer, localMap2);
            NodeHelpers.updateKeyHash(keyHash2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerModifier);
            // The icon is 88 dp with 22 dp rounded corners. It is followed by the app name at 34
            // sp, bold, in the primary text color, and the version label at 15 sp in the secondary
            // color.
            Widgets.Image(UiUtils.painterResource(2131034123, composer), null, ModifierUtils.clip(Palette.size(modifierCompanion, 88.0f), Shapes.rounded(22.0f)), null, null, 0.0f, null, composer, 56, 120);
            String appName = Strings.stringResource(2131361804, composer);
            Modifier titleModifier = Compose.paddingSides(modifierCompanion, 0.0f, 18.0f, 0.0f, 0.0f, 13);
            long titleSize = MutableStates.sp(34);
            FontWeight bold = FontWeight.bold;
            CompositionLocal colorSchemeLocal = Themes.LocalColorScheme;
            TextWidgets.Text(appName, titleModifier, ((ColorScheme) composer.consume(colorSchemeLocal)).primaryText(), titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
            Modifier versionModifier = Compose.paddingSides(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            long versionSize = MutableStates.sp(15);
            TextWidgets.Text("0.3.5(15)", versionModifier, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryText(), versionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                    262120);
            // Closes the inner column, the header column and the outer box, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            PreviewRecompose previewRecompose = new PreviewRecompose();
            previewRecompose.enabled = enabled;
            endRestartGroup.block = previewRecompose;
        }
    }

    /**
     * Overlay settings screen. Initial values are read from preferences once, when their slots are
     * first filled: the map of integer settings, cover size, style, color index and alpha. The
     * group map is rebuilt on every run and passed to the content together with these states.
     */
    public static final void showOverlaySettings(int changed, Composer2 composer) {
        composer.startRestartGroup(1811481862);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            int screenWidthDp = ((Configuration) composer.consume(CompositionLocals.LocalConfiguration)).screenWidthDp;
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (rememberedValue == empty) {
                rememberedValue = MutableStates.mutableStateOf(PrefsHelper.readIntValues(context));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState intValues = (MutableState) rememberedValue;
            Object rememberedCoverSize = composer.rememberedValue();
            if (rememberedCoverSize == empty) {
                // Cover size and alpha are held as floats but stored as ints. resetCategory writes
                // 28.0f and 150.0f back into them.
                rememberedCoverSize = MutableStates.mutableStateOf((float) PrefsHelper.readCoverSize(context));
                composer.updateRememberedValue(rememberedCoverSize);
            }
            MutableState coverSize = (MutableState) rememberedCoverSize;
            Object rememberedOverlayStyle = composer.rememberedValue();
            if (rememberedOverlayStyle == empty) {
                rememberedOverlayStyle = MutableStates.mutableStateOf(PrefsHelper.getInt(context, "overlay_style", 0));
                composer.updateRememberedValue(rememberedOverlayStyle);
            }
            MutableState overlayStyle = (MutableState) rememberedOverlayStyle;
            Object rememberedOverlayColor = composer.rememberedValue();
            if (rememberedOverlayColor == empty) {
                int savedColor = PrefsHelper.getInt(context, "overlay_color", -15656921);
                // Example: a saved color equal to the third preset gives index 2. A color not in
                // the array gives -1 from indexOf, which becomes 0.
                int colorIndex = ArrayUtils.indexOf(SettingsComponents.overlayColorPresets, savedColor);
                rememberedOverlayColor = MutableStates.mutableStateOf(colorIndex < 0 ? 0 : colorIndex);
                composer.updateRememberedValue(rememberedOverlayColor);
            }
            MutableState overlayColor = (MutableState) rememberedOverlayColor;
            Object rememberedOverlayAlpha = composer.rememberedValue();
            if (rememberedOverlayAlpha == empty) {
                rememberedOverlayAlpha = MutableStates.mutableStateOf((float) PrefsHelper.getInt(context, "overlay_alpha", 150));
                composer.updateRememberedValue(rememberedOverlayAlpha);
            }
            MutableState overlayAlpha = (MutableState) rememberedOverlayAlpha;
            Object[] inputs = new Object[0];
            Object initialExpanded = composer.rememberedValue();
            if (initialExpanded == empty) {
                initialExpanded = new ConfigHolder(7);
                composer.updateRememberedValue(initialExpanded);
            }
            // Open groups are kept in saved state. ConfigHolder(7) supplies the initial value, and
            // the empty inputs mean nothing here resets it.
            MutableState expandedState = (MutableState) Helpers.rememberSaveable(inputs, (Disposable) initialExpanded, composer);
            // Nine group names are mapped to the preference keys they own, and resetCategory looks
            // a group up here and writes each key's default. A group name absent from the map,
            // such as "backdrop", resets no keys and only runs its own branch in resetCategory.
            NamedPair[] groups = new NamedPair[9];
            List globalKeys = ListFactory.listOf(new String[]{"swatch_pick", "song_fade", "hide_shortcuts", "block_left_shade",
                    "stay_awake"});
            NamedPair global = new NamedPair("global", globalKeys);
            List notifyKeys = ListFactory.listOf(new String[]{"notify_card_tint", "notify_card_bg", "notify_card_bg_pick"});
            NamedPair notify = new NamedPair("notify", notifyKeys);
            List dateKeys = ListFactory.listOf(new String[]{"date_enabled", "date_text_size_sp", "date_weight", "date_color",
                    "date_spacing_dp"});
            NamedPair date = new NamedPair("date", dateKeys);
            List signKeys = ListFactory.listOf(new String[]{"signature_enabled", "sign_text_size_sp", "sign_weight", "sign_color",
                    "sign_spacing_dp"});
            NamedPair sign = new NamedPair("sign", signKeys);
            List clockKeys = ListFactory.listOf(new String[]{"clock_text_size_dp", "clock_spacing_dp", "clock_weight", "clock_color",
                    "clock_roundness", "clock_stroke_dp"});
            NamedPair clock = new NamedPair("clock", clockKeys);
            List coverKeys = ListFactory.listOf(new String[]{"cover_scale_percent", "cover_width_dp", "cover_height_dp",
                    "cover_spacing_dp", "cover_pop"});
            NamedPair cover = new NamedPair("cover", coverKeys);
            List cardKeys = ListFactory.listOf(new String[]{"card_scale_percent", "card_width_dp", "card_height_dp", "card_radius_dp",
                    "card_spacing_dp", "card_bg", "card_bg_pick", "button_feedback", "smooth_progress",
                    "player_card_pop", "player_vector_icons"});
            NamedPair card = new NamedPair("card", cardKeys);
            List entryKeys = ListFactory.listOf(new String[]{"entry_bg", "entry_bg_pick"});
            NamedPair entry = new NamedPair("entry", entryKeys);
            List debugKeys = ListFactory.singletonListOf("debug_log");
            NamedPair debug = new NamedPair("debug", debugKeys);
            groups[0] = global;
            groups[1] = notify;
            groups[2] = date;
            groups[3] = sign;
            groups[4] = clock;
            groups[5] = cover;
            groups[6] = card;
            groups[7] = entry;
            groups[8] = debug;
            Map map = MapFactory.mapOf(groups);
            // The content is rebuilt only when the expanded state or the context change. The group
            // map is a new instance on every run but is not compared, so the remembered content
            // keeps the first map it received, which holds the same keys.
            boolean changedAny = composer.changed(expandedState) | composer.changedInstance(context);
            Object screenContent = composer.rememberedValue();
            if (changedAny || screenContent == empty) {
                OverlayLambda overlayLambda = new OverlayLambda();
                screenContent = overlayLambda;
                overlayLambda.expandedState = expandedState;
                overlayLambda.context = context;
                overlayLambda.groups = map;
                overlayLambda.intValues = intValues;
                overlayLambda.coverSize = coverSize;
                overlayLambda.overlayStyle = overlayStyle;
                overlayLambda.overlayColor = overlayColor;
                overlayLambda.overlayAlpha = overlayAlpha;
                composer.updateRememberedValue(screenContent);
            }
            ColorPicker.Screen("设置", null, null, null, null, null, 0.0f, 0.0f, 0.0f, (Callback) screenContent, composer, 6, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(5);
        }
    }

    /**
     * Restores one group to defaults. Each key's default is written to storage as a string and
     * then into the in-memory map, one state write per key. Per-group extras run afterwards:
     * "sign" clears the stored signature, and "cover" sets the cover size to 28. "backdrop" resets
     * style and color index to 0, the stored color to the first preset and alpha to 150. An
     * unknown group does nothing.
     */
    public static final void resetCategory(Map map, Context context, MutableState intValues, MutableState coverSize, MutableState overlayStyle, MutableState overlayColor, MutableState overlayAlpha, String group) {
        Integer zero = 0;
        Iterable keys = (List) map.get(group);
        if (keys != null) {
            for (String key : (Iterable<String>) keys) {
                int defaultValue = PrefsHelper.defaultInt(key);
                PrefsHelper.putValue(context, key, String.valueOf(defaultValue));
                Map current = (Map) intValues.getValue();
                Integer boxed = defaultValue;
                Map updated;
                // The map is replaced, never edited. The first key into an empty map gets an
                // immutable singleton, and later keys copy it into a LinkedHashMap that keeps
                // insertion order. Example: keys a and b into an empty map give {a} and then {a,
                // b}, two separate values.
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(key, boxed);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(key, boxed);
                    updated = copy;
                }
                intValues.setValue(updated);
            }
        }
        // Switching on hashCode selects a case, and the equals check inside each case stops
        // another string with the same hash from matching.
        switch (group.hashCode()) {
            case 3530173:
                if (group.equals("sign")) {
                    PrefsHelper.putValue(context, "date_signature", "");
                    break;
                }
                break;
            case 94852023:
                if (group.equals("cover")) {
                    coverSize.setValue(28.0f);
                    PrefsHelper.writeCoverSize(context, 28);
                    break;
                }
                break;
            case 2121427030:
                if (group.equals("backdrop")) {
                    overlayStyle.setValue(zero);
                    PrefsHelper.putValue(context, "overlay_style", zero);
                    overlayColor.setValue(zero);
                    PrefsHelper.putValue(context, "overlay_color", overlayColorPresets[0]);
                    overlayAlpha.setValue(150.0f);
                    PrefsHelper.putValue(context, "overlay_alpha", 150);
                    break;
                }
                break;
        }
    }

    /**
     * Flips membership of key: a present key is removed and an absent one is added. The result of
     * SetUtils is stored with setValue, and the held set is not changed through its own methods.
     * Example: {date} with "cover" gives {date, cover}, and toggling "cover" again gives {date}.
     */
    public static final void toggleItem(MutableState expanded, String key) {
        expanded.setValue(((Set) expanded.getValue()).contains(key) ? SetUtils.minus((Set) expanded.getValue(), key) : SetUtils.plus((Set) expanded.getValue(), key));
    }

    /**
     * Persists one integer as a string through PrefsHelper first, then mirrors it into the
     * settings map. Example: {a=1} with key b and 5 becomes {a=1, b=5}, and then key a with 7
     * gives {a=7, b=5}, keeping the order.
     */
    public static final void saveIntPref(Context context, MutableState settings, String key, int value) {
        Uri uri = PrefsHelper.contentUri;
        PrefsHelper.putValue(context, key, String.valueOf(value));
        Map current = (Map) settings.getValue();
        Integer boxed = value;
        Map updated;
        if (current.isEmpty()) {
            updated = Collections.singletonMap(key, boxed);
        } else {
            AbstractMap copy = new LinkedHashMap<>(current);
            copy.put(key, boxed);
            updated = copy;
        }
        settings.setValue(updated);
    }

    /**
     * A key missing from the map, or mapped to null, falls back to PrefsHelper.defaultInt, the
     * same default that resetCategory writes. Stored values must be Integers, or the cast throws.
     */
    public static final int readIntPref(MutableState settings, String key) {
        Integer num = (Integer) ((Map) settings.getValue()).get(key);
        return num != null ? num.intValue() : PrefsHelper.defaultInt(key);
    }

    /**
     * Device info home screen. Values are read once into slots: the enabled flag, the count of
     * selected packages and the cover size. Also read are whether the build fingerprint matches a
     * fixed one, and the cached system version, model and framework text from a private preference
     * file. A launched job keyed by enabled receives all of them. A blank version, model or
     * framework text falls back to one resource string.
     */
    public static final void showHomeInfo(final boolean enabled, Disposable primaryAction, Disposable secondaryAction, Composer2 composer, int changed) {
        composer.startRestartGroup(-964163415);
        int dirty = changed | (composer.changedFlag(enabled) ? 4 : 2) | (composer.changedInstance(primaryAction) ? 32 : 16);
        // 0x13 checks bit 0 and the lowest bit of the enabled and primaryAction slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (rememberedValue == empty) {
                rememberedValue = MutableStates.mutableStateOf(PrefsHelper.readEnabled(context));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState enabledState = (MutableState) rememberedValue;
            Object rememberedAppCount = composer.rememberedValue();
            if (rememberedAppCount == empty) {
                Set packages = PrefsHelper.selectedPackages(context);
                // The "__NONE__" entry is dropped before counting, so a selection holding only
                // that entry counts 0.
                packages.remove("__NONE__");
                int size = packages.size();
                CounterState counterState = new CounterState(size);
                composer.updateRememberedValue(counterState);
                rememberedAppCount = counterState;
            }
            CounterState appCount = (CounterState) rememberedAppCount;
            Object rememberedCoverCount = composer.rememberedValue();
            if (rememberedCoverCount == empty) {
                int coverSize = PrefsHelper.readCoverSize(context);
                CounterState counterState = new CounterState(coverSize);
                composer.updateRememberedValue(counterState);
                rememberedCoverCount = counterState;
            }
            CounterState coverCount = (CounterState) rememberedCoverCount;
            Object rememberedTestDeviceState = composer.rememberedValue();
            if (rememberedTestDeviceState == empty) {
                Uri uri = PrefsHelper.contentUri;
                // The fingerprint is compared once, when the slot is filled, and not again on
                // later runs.
                rememberedTestDeviceState = MutableStates.mutableStateOf("Redmi/gauguinpro/gauguinpro:16/BP2A.250605.031.A3/OS3.0.303.0.WNKCNXM:user/release-keys"
                        .equals(Build.FINGERPRINT));
                composer.updateRememberedValue(rememberedTestDeviceState);
            }
            MutableState testDeviceState = (MutableState) rememberedTestDeviceState;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedDialogState = composer.rememberedValue();
            if (rememberedDialogState == empty) {
                rememberedDialogState = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialogState);
            }
            MutableState dialogState = (MutableState) rememberedDialogState;
            Object rememberedPreferences = composer.rememberedValue();
            if (rememberedPreferences == empty) {
                // Cached device text is read once from a private preference file. The string
                // states start from it, so the first frame shows the last stored values, and a
                // stored null becomes the empty string.
                rememberedPreferences = context.getSharedPreferences("home_info_cache", Context.MODE_PRIVATE);
                composer.updateRememberedValue(rememberedPreferences);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) rememberedPreferences;
            Object rememberedSystemVersion = composer.rememberedValue();
            if (rememberedSystemVersion == empty) {
                String cachedVersion = sharedPreferences.getString("system_version", "");
                rememberedSystemVersion = MutableStates.mutableStateOf(cachedVersion == null ? "" : cachedVersion);
                composer.updateRememberedValue(rememberedSystemVersion);
            }
            MutableState systemVersion = (MutableState) rememberedSystemVersion;
            Object rememberedDeviceModel = composer.rememberedValue();
            if (rememberedDeviceModel == empty) {
                String cachedModel = sharedPreferences.getString("device_model", "");
                rememberedDeviceModel = MutableStates.mutableStateOf(cachedModel == null ? "" : cachedModel);
                composer.updateRememberedValue(rememberedDeviceModel);
            }
            MutableState deviceModel = (MutableState) rememberedDeviceModel;
            Object rememberedFrameworkText = composer.rememberedValue();
            if (rememberedFrameworkText == empty) {
                // framework_text defaults to null, unlike the other two, which default to the
                // empty string. Both null and blank are treated as missing further down.
                rememberedFrameworkText = MutableStates.mutableStateOf(sharedPreferences.getString("framework_text", null));
                composer.updateRememberedValue(rememberedFrameworkText);
            }
            MutableState frameworkText = (MutableState) rememberedFrameworkText;
            Boolean enabledKey = enabled;
            // The job is rebuilt when the enabled slot reads 2 or when the context or preference
            // object changes. LaunchedEffect restarts it when enabled changes.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changedInstance(context) | composer.changedInstance(sharedPreferences);
            Object refreshEffect = composer.rememberedValue();
            if (effectChanged || refreshEffect == empty) {
                refreshEffect = new DeviceInfoUpdater(enabled, context, sharedPreferences, enabledState, appCount, coverCount, testDeviceState, systemVersion, deviceModel, frameworkText, null);
                composer.updateRememberedValue(refreshEffect);
            }
            ColorUtils.LaunchedEffect((SuspendAction) refreshEffect, composer, enabledKey);
            // A blank version or model shows the resource string instead. The framework text is
            // used as the label when it is non-blank, and otherwise the same resource string is
            // used. Example: a null framework_text becomes "", which is blank, so the label is the
            // fallback.
            String fallbackText = Strings.stringResource(2131361937, composer);
            String version = (String) systemVersion.getValue();
            if (StringUtils.isBlank(version)) {
                version = fallbackText;
            }
            String model = (String) deviceModel.getValue();
            if (StringUtils.isBlank(model)) {
                model = fallbackText;
            }
            String framework = (String) frameworkText.getValue();
            if (framework == null) {
                framework = "";
            }
            if (!StringUtils.isBlank(framework)) {
                fallbackText = framework;
            }
            String title = Strings.stringResource(2131361804, composer);
            SettingsIcon icon = Widgets.infoIcon();
            String subtitle = Strings.stringResource(2131361911, composer);
            Object openDialog = composer.rememberedValue();
            if (openDialog == empty) {
                DismissLambda dismissLambda = new DismissLambda(15);
                openDialog = dismissLambda;
                dismissLambda.state = dialogState;
                composer.updateRememberedValue(openDialog);
            }
            Disposable onSubtitleClick = (Disposable) openDialog;
            // The content is rebuilt when primaryAction's slot reads 2 or when the context or any
            // of the resolved strings change. The states are stable objects and need no
            // comparison.
            boolean contentChanged = (dirty & 0x70) == 32 | composer.changedInstance(context) | composer.changed(version) | composer.changed(fallbackText) | composer.changed(model);
            Object screenContent = composer.rememberedValue();
            if (contentChanged || screenContent == empty) {
                HomeInfoContent homeInfoContent = new HomeInfoContent(1);
                screenContent = homeInfoContent;
                homeInfoContent.context = context;
                homeInfoContent.primaryAction = primaryAction;
                homeInfoContent.enabledState = enabledState;
                homeInfoContent.dialogState = dialogState;
                homeInfoContent.appCount = appCount;
                homeInfoContent.testDeviceState = testDeviceState;
                homeInfoContent.systemVersion = version;
                homeInfoContent.frameworkLabel = fallbackText;
                homeInfoContent.deviceModel = model;
                composer.updateRememberedValue(screenContent);
            }
            // The subtitle click gets the remembered lambda holding dialogState. The loading
            // dialog below receives that state's current Boolean and a separate lambda over the
            // same state.
            ColorPicker.Screen(title, null, icon, subtitle, onSubtitleClick, null, 12.0f, 12.0f, 16.0f, (Callback) screenContent, composer, 114843648, 546);
            boolean showDialog = (Boolean) dialogState.getValue();
            Object closeDialog = composer.rememberedValue();
            if (closeDialog == empty) {
                DismissLambda dismissLambda = new DismissLambda(19);
                closeDialog = dismissLambda;
                dismissLambda.state = dialogState;
                composer.updateRememberedValue(closeDialog);
            }
            LoadingDialogs.LoadingDialog(showDialog, (Disposable) closeDialog, null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            HomeInfoRecompose homeInfoRecompose = new HomeInfoRecompose(0);
            homeInfoRecompose.enabled = enabled;
            homeInfoRecompose.primaryAction = primaryAction;
            homeInfoRecompose.secondaryAction = secondaryAction;
            endRestartGroup.block = homeInfoRecompose;
        }
    }

    /**
     * App picker. Installed apps come from a shared static cache read under its lock, so a later
     * visit starts with the cached list. The visible list is filtered by the system toggle and the
     * search text, then sorted using the selection. It is recomputed only when the list, query,
     * toggle or selection changes.
     */
    public static final void showAppList(int changed, Composer2 composer) {
        composer.startRestartGroup(-599132443);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (rememberedValue == empty) {
                rememberedValue = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            boolean contextChanged = composer.changed(context);
            Object rememberedRepository = composer.rememberedValue();
            // The repository is created with the application context, not the given context, and
            // is rebuilt when the Context changes.
            if (contextChanged || rememberedRepository == empty) {
                Object lock = AppRepository.instanceLock;
                Context applicationContext = context.getApplicationContext();
                AppRepository appRepository = new AppRepository();
                rememberedRepository = appRepository;
                appRepository.context = applicationContext;
                appRepository.onChange = new SwitchLambda(15);
                composer.updateRememberedValue(rememberedRepository);
            }
            AppRepository appRepository = (AppRepository) rememberedRepository;
            Object rememberedAppsState = composer.rememberedValue();
            if (rememberedAppsState == empty) {
                List cachedApps;
                synchronized (AppRepository.cacheLock) {
                    cachedApps = AppRepository.cachedApps;
                }
                rememberedAppsState = MutableStates.mutableStateOf(cachedApps);
                composer.updateRememberedValue(rememberedAppsState);
            }
            MutableState appsState = (MutableState) rememberedAppsState;
            Object rememberedLoadingState = composer.rememberedValue();
            if (rememberedLoadingState == empty) {
                // Loading starts true only when the cached list is empty, so a filled cache is
                // shown without a loading state.
                rememberedLoadingState = MutableStates.mutableStateOf(((List) appsState.getValue()).isEmpty());
                composer.updateRememberedValue(rememberedLoadingState);
            }
            MutableState loadingState = (MutableState) rememberedLoadingState;
            Object rememberedSelectedState = composer.rememberedValue();
            if (rememberedSelectedState == empty) {
                // Selected packages come from preferences, minus the "__NONE__" entry, and are
                // wrapped in a SelectedApps holder.
                Set packages = PrefsHelper.selectedPackages(context);
                packages.remove("__NONE__");
                Log.i("DalviLor[App]", "Music apps: " + packages.size() + " selected by default");
                SelectedApps selectedApps = new SelectedApps();
                selectedApps.packages = packages;
                rememberedSelectedState = MutableStates.mutableStateOf(selectedApps);
                composer.updateRememberedValue(rememberedSelectedState);
            }
            MutableState selectedState = (MutableState) rememberedSelectedState;
            Object rememberedShowSystemState = composer.rememberedValue();
            if (rememberedShowSystemState == empty) {
                rememberedShowSystemState = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShowSystemState);
            }
            MutableState showSystemState = (MutableState) rememberedShowSystemState;
            Object rememberedQueryState = composer.rememberedValue();
            if (rememberedQueryState == empty) {
                rememberedQueryState = MutableStates.mutableStateOf("");
                composer.updateRememberedValue(rememberedQueryState);
            }
            MutableState queryState = (MutableState) rememberedQueryState;
            Object rememberedSearchState = composer.rememberedValue();
            if (rememberedSearchState == empty) {
                rememberedSearchState = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSearchState);
            }
            MutableState searchState = (MutableState) rememberedSearchState;
            SwitchLambda contract = new SwitchLambda(9);
            boolean launcherChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(appRepository);
            Object onLauncherResult = composer.rememberedValue();
            // The launcher result lambda holds the scope, both states and the repository. It is
            // rebuilt when the scope or repository instance changes.
            if (launcherChanged || onLauncherResult == empty) {
                LauncherResultLambda launcherResultLambda = new LauncherResultLambda(5);
                onLauncherResult = launcherResultLambda;
                launcherResultLambda.scope = coroutineScope;
                launcherResultLambda.appsState = appsState;
                launcherResultLambda.loadingState = loadingState;
                launcherResultLambda.repository = appRepository;
                composer.updateRememberedValue(onLauncherResult);
            }
            Launcher launcher = Compose.rememberLauncher(contract, (Callback) onLauncherResult, composer);
            Unit unit = Unit.INSTANCE;
            boolean effectChanged = composer.changedInstance(appRepository) | composer.changedInstance(launcher) | composer.changedInstance(coroutineScope);
            Object loadEffect = composer.rememberedValue();
            // Keyed by Unit, so the load job starts once when the list enters composition.
            // Rebuilding the remembered instance after a repository, launcher or scope change does
            // not restart it by itself.
            if (effectChanged || loadEffect == empty) {
                AppListEffect appListEffect = new AppListEffect(appRepository, launcher, coroutineScope, appsState, loadingState, null);
                composer.updateRememberedValue(appListEffect);
                loadEffect = appListEffect;
            }
            ColorUtils.LaunchedEffect((SuspendAction) loadEffect, composer, unit);
            List apps = (List) appsState.getValue();
            String query = (String) queryState.getValue();
            boolean showSystem = (Boolean) showSystemState.getValue();
            SelectedApps selected = (SelectedApps) selectedState.getValue();
            boolean filterChanged = composer.changed(apps) | composer.changed(query) | composer.changedFlag(showSystem) | composer.changed(selected);
            Object rememberedVisibleApps = composer.rememberedValue();
            if (filterChanged || rememberedVisibleApps == empty) {
                // The query is trimmed, lowercased with Locale.ROOT and matched case-insensitively
                // against the label and then the package name. Example: "  Music " becomes "music"
                // and matches the label "My Music" or the package "a.b.music". An empty query
                // keeps every app that passed the system filter.
                String lowerCase = StringUtils.trim((String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
                Iterable allApps = (List) appsState.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object item : allApps) {
                    AppInfo appInfo = (AppInfo) item;
                    // System apps are kept only while the show-system toggle is on.
                    if ((Boolean) showSystemState.getValue() || !appInfo.isSystem) {
                        if (lowerCase.length() != 0) {
                            String label = appInfo.label;
                            Locale locale = Locale.ROOT;
                            String lowerLabel = label.toLowerCase(locale);
                            if (!StringUtils.contains(lowerLabel, lowerCase, false)) {
                                String lowerPackage = appInfo.packageName.toLowerCase(locale);
                                if (!StringUtils.contains(lowerPackage, lowerCase, false)) {
                                    continue;
                                }
                            }
                        }
                        filtered.add(item);
                    }
                }
                // The outer comparator wraps the inner one, which holds selectedState, so the
                // order depends on the current selection. That is why selected is among the
                // recompute keys.
                SelectionComparator selectionOrder = new SelectionComparator(0);
                selectionOrder.source = selectedState;
                SelectionComparator comparator = new SelectionComparator(1);
                comparator.source = selectionOrder;
                rememberedVisibleApps = Lists.sortedWith(filtered, comparator);
                composer.updateRememberedValue(rememberedVisibleApps);
            }
            List visibleApps = (List) rememberedVisibleApps;
            boolean allSelected;
            // allSelected is true only when the visible list is non-empty and every visible
            // package is selected. An empty list, such as a search with no hits, gives false.
            if (!visibleApps.isEmpty()) {
                allSelected = true;
                for (Object item : visibleApps) {
                    AppInfo appInfo = (AppInfo) item;
                    if (!((SelectedApps) selectedState.getValue()).isSelected(appInfo.packageName)) {
                        allSelected = false;
                        break;
                    }
                }
            } else {
                allSelected = false;
            }
            // The content lambda is rebuilt when allSelected, the visible list instance, the
            // context or the repository changes. It receives every state together with the
            // repository.
            boolean contentChanged = composer.changedFlag(allSelected) | composer.changedInstance(visibleApps) | composer.changedInstance(context) | composer.changedInstance(appRepository);
            Object screenContent = composer.rememberedValue();
            if (contentChanged || screenContent == MarkerHolder.empty) {
                AppListContent appListContent = new AppListContent();
                screenContent = appListContent;
                appListContent.apps = visibleApps;
                appListContent.queryState = queryState;
                appListContent.searchState = searchState;
                appListContent.allSelected = allSelected;
                appListContent.context = context;
                appListContent.selectedState = selectedState;
                appListContent.showSystemState = showSystemState;
                appListContent.loadingState = loadingState;
                appListContent.repository = appRepository;
                appListContent.appsState = appsState;
                composer.updateRememberedValue(screenContent);
            }
            ColorPicker.Screen("应用", null, null, null, null, null, 0.0f, 0.0f, 0.0f, (Callback) screenContent, composer, 6, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(4);
        }
    }

    /**
     * Row for one app. Cached group data for the package is read under the groupCache lock and
     * becomes the first value of the state. A loader task for the package and repository is
     * observed by a job keyed by packageName.
     */
    public static final void showAppGroup(String title, String packageName, AppRepository repository, boolean checked, Callback callback, Composer2 composer, int changed) {
        composer.startRestartGroup(559170608);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(packageName) ? 32 : 16) | (composer.changedInstance(repository) ? 256 : 128) | (composer.changedFlag(checked) ? 2048 : 1024)
                | (composer.changedInstance(callback) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LinkedHashMap groupCache = AppRepository.groupCache;
            AppGroupData appGroupData;
            synchronized (groupCache) {
                appGroupData = (AppGroupData) groupCache.get(packageName);
            }
            // (dirty & 0x70) == 32 means packageName differs. (dirty & 0x380) == 256 means
            // repository differs, and otherwise the repository instance is compared. Either case
            // rebuilds the loader task.
            boolean loaderChanged = (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 || composer.changedInstance(repository));
            Object rememberedValue = composer.rememberedValue();
            if (loaderChanged || rememberedValue == MarkerHolder.empty) {
                rememberedValue = new CoroutineTask(repository, packageName, null, 9);
                composer.updateRememberedValue(rememberedValue);
            }
            SuspendAction suspendAction = (SuspendAction) rememberedValue;
            Object rememberedGroupState = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (rememberedGroupState == empty) {
                rememberedGroupState = MutableStates.mutableStateOf(appGroupData);
                composer.updateRememberedValue(rememberedGroupState);
            }
            MutableState groupState = (MutableState) rememberedGroupState;
            // A new loader task gives a new observing job, which holds the same group state. The
            // state is seeded only when its slot is first filled, so a later packageName keeps the
            // old state object.
            boolean actionChanged = composer.changedInstance(suspendAction);
            Object loadEffect = composer.rememberedValue();
            if (actionChanged || loadEffect == empty) {
                loadEffect = new ObserveTask(suspendAction, groupState, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            ColorUtils.LaunchedEffect((SuspendAction) loadEffect, composer, packageName);
            FillModifier background = Palette.background;
            AppGroupContent appGroupContent = new AppGroupContent(1);
            appGroupContent.onClick = callback;
            appGroupContent.checked = checked;
            appGroupContent.groupState = groupState;
            appGroupContent.title = title;
            appGroupContent.packageName = packageName;
            Compose.Box(background, Lambdas.rememberComposableLambda(-322662943, appGroupContent, composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            AppGroupRecompose appGroupRecompose = new AppGroupRecompose(0);
            appGroupRecompose.title = title;
            appGroupRecompose.packageName = packageName;
            appGroupRecompose.repository = repository;
            appGroupRecompose.checked = checked;
            appGroupRecompose.onClick = callback;
            endRestartGroup.block = appGroupRecompose;
        }
    }

    /**
     * Chip picker for the color style, where callback reads a Number for a key. Both exits end the
     * restart group exactly once and set a recompose block with the same four arguments. Only the
     * onPick slot is compared into dirty.
     */
    public static final void showColorStylePicker(String colorKey, String pickKey, Callback callback, SuspendAction onPick, Composer2 composer, int changed) {
        composer.startRestartGroup(575511804);
        int dirty = changed | (composer.changedInstance(onPick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A non-zero value under the first key hides the picker.
            if (((Number) callback.invoke(colorKey)).intValue() != 0) {
                // This early path must end the group and register its own block, because the
                // return skips the shared ending below.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    ColorStyleRecompose colorStyleRecompose = new ColorStyleRecompose(0);
                    colorStyleRecompose.colorKey = colorKey;
                    colorStyleRecompose.pickKey = pickKey;
                    colorStyleRecompose.callback = callback;
                    colorStyleRecompose.onPick = onPick;
                    endRestartGroup.block = colorStyleRecompose;
                }
                return;
            }
            int intValue = ((Number) callback.invoke(pickKey)).intValue();
            List list = blurStyleLabels;
            // The stored index is clamped to the label range 0..2, so 5 selects the last chip and
            // -1 the first.
            int selectedIndex = MathUtils.coerceIn(intValue, 0, ListFactory.lastIndex(list));
            // The pick callback is rebuilt only when the onPick slot is reported changed. pickKey is
            // captured alongside it without being compared.
            boolean changedPick = (dirty & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (changedPick || rememberedValue == MarkerHolder.empty) {
                PreviewLambda colorStyleLambda = new PreviewLambda(20);
                rememberedValue = colorStyleLambda;
                colorStyleLambda.capturedFirst = onPick;
                colorStyleLambda.capturedSecond = pickKey;
                composer.updateRememberedValue(rememberedValue);
            }
            // Three chips come from blurStyleLabels, and the remembered lambda holding onPick and
            // pickKey is passed as the chip callback.
            Widgets.ChipGroup("取色风格", "主色的处理方式", list, selectedIndex, false, null, (Callback) rememberedValue, composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            ColorStyleRecompose colorStyleRecompose = new ColorStyleRecompose(1);
            colorStyleRecompose.colorKey = colorKey;
            colorStyleRecompose.pickKey = pickKey;
            colorStyleRecompose.callback = callback;
            colorStyleRecompose.onPick = onPick;
            endRestartGroup2.block = colorStyleRecompose;
        }
    }

    /**
     * Signature text field. The text starts from the stored date_signature, read once. A job keyed
     * by the current text restarts on every edit. Two more callbacks holding the context and state
     * are used, one by the dispose effect and one by the keyboard done action. saveSignature
     * writes only when the text differs from the stored value.
     */
    public static final void showSignatureSetting(int changed, Composer2 composer) {
        composer.startRestartGroup(-966465704);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            SwitchLambda empty = MarkerHolder.empty;
            if (rememberedValue == empty) {
                rememberedValue = MutableStates.mutableStateOf(PrefsHelper.getString(context, "date_signature"));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState signatureState = (MutableState) rememberedValue;
            String signature = (String) signatureState.getValue();
            boolean changed1 = composer.changedInstance(context);
            Object saveEffect = composer.rememberedValue();
            if (changed1 || saveEffect == empty) {
                saveEffect = new SignatureLambda(context, signatureState, null, 1);
                composer.updateRememberedValue(saveEffect);
            }
            // Keyed by the text itself, so each edit cancels the running job and starts the
            // remembered one again.
            ColorUtils.LaunchedEffect((SuspendAction) saveEffect, composer, signature);
            boolean changed2 = composer.changedInstance(context);
            Object saveOnDispose = composer.rememberedValue();
            if (changed2 || saveOnDispose == empty) {
                WidgetPrefSetter signatureCallback = new WidgetPrefSetter(25);
                saveOnDispose = signatureCallback;
                signatureCallback.context = context;
                signatureCallback.state = signatureState;
                composer.updateRememberedValue(saveOnDispose);
            }
            Callback callback = (Callback) saveOnDispose;
            ColorUtils.DisposableEffect(Unit.INSTANCE, callback, composer);
            String text = (String) signatureState.getValue();
            FillModifier background = Palette.background;
            // Keyboard options and actions are made on every run; only the done callback inside
            // them is remembered.
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 119);
            boolean changed3 = composer.changedInstance(context);
            Object saveOnDone = composer.rememberedValue();
            if (changed3 || saveOnDone == empty) {
                WidgetPrefSetter signatureCallback = new WidgetPrefSetter(26);
                saveOnDone = signatureCallback;
                signatureCallback.context = context;
                signatureCallback.state = signatureState;
                composer.updateRememberedValue(saveOnDone);
            }
            Callback onDone = (Callback) saveOnDone;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, 62);
            Object onTextChange = composer.rememberedValue();
            // The text change lambda holds only the state and is created once, since the state
            // object never changes.
            if (onTextChange == empty) {
                SignatureClear signatureClear = new SignatureClear(15);
                onTextChange = signatureClear;
                signatureClear.state = signatureState;
                composer.updateRememberedValue(onTextChange);
            }
            Compose.TextField(text, (Callback) onTextChange, background, 0L, null, 0.0f, "签名内容", true, false, null, keyboardOptions, keyboardActions, true, 0,
                    0, null, null, null, composer, 14156208);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(3);
        }
    }

    /**
     * Writes the signature only when it differs from the stored one, so repeated calls with the
     * same text cause no write. Example: state "abc" with stored "abc" returns at once. A null
     * state that differs from the stored value is written as an empty string.
     */
    public static final void saveSignature(Context context, MutableState signatureState) {
        if (ColorUtils.areEqual((String) signatureState.getValue(), PrefsHelper.getString(context, "date_signature"))) {
            return;
        }
        String signature = (String) signatureState.getValue();
        PrefsHelper.putValue(context, "date_signature", signature == null ? "" : signature);
    }

    /**
     * Reads the preference dump provider into a report, dropping rows with a null key or value.
     * Events come from diag_events, trimmed and split on newlines. diag_updated_at becomes the
     * timestamp, or 0 when absent or not a number, and every other row becomes the snapshot.
     * Returns null when the query throws a RuntimeException or there are no events.
     */
    public static final DiagReport loadDiagnostics(Context context) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        try {
            Cursor cursorQuery = context.getContentResolver().query(PrefsHelper.dumpUri, null, null, null, null);
            if (cursorQuery != null) {
                try {
                    while (cursorQuery.moveToNext()) {
                        // Columns are read by position, with 0 as the key and 1 as the value. A
                        // later duplicate key overwrites the earlier value.
                        String key = cursorQuery.getString(0);
                        if (key == null) {
                            continue;
                        }
                        String value = cursorQuery.getString(1);
                        if (value == null) {
                            continue;
                        }
                        linkedHashMap.put(key, value);
                    }
                } catch (Throwable e) {
                    // closeFinally gets the cursor and the error, and the error is then rethrown.
                    // A RuntimeException reaches the outer catch, so the method returns null,
                    // while other Throwables propagate to the caller.
                    CloseUtils.closeFinally(cursorQuery, e);
                    throw e;
                }
                cursorQuery.close();
            }
        } catch (RuntimeException e) {
            return null;
        }
        // Removing the event and timestamp entries leaves only the other rows in the snapshot.
        // Example: "a\nb\n" trims to "a\nb" and splits into ["a", "b"]. A missing or blank value
        // gives an empty list and a null result.
        String events = (String) linkedHashMap.remove("diag_events");
        String trimmed;
        if (events != null) {
            trimmed = StringUtils.trim(events).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        List lines;
        if (trimmed.length() == 0) {
            lines = Empty.list;
        } else {
            String[] delimiters = {"\n"};
            String delimiter = delimiters[0];
            if (delimiter.length() <= 0) {
                List delimiterList = Arrays.asList(delimiters);
                DeveloperRecompose matcher = new DeveloperRecompose(28);
                matcher.callback = delimiterList;
                DelimitedSequence ranges = new DelimitedSequence(0);
                ranges.input = trimmed;
                ranges.matcher = matcher;
                SequenceIterable sequenceIterable = new SequenceIterable();
                sequenceIterable.source = ranges;
                int size = CollectionUtils.sizeOrDefault(sequenceIterable);
                ArrayList parts = new ArrayList<>(size);
                Iterator iterator = ranges.iterator();
                while (true) {
                    DelimitedIterator rangeIterator = (DelimitedIterator) iterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    IntProgression range = (IntRange) rangeIterator.next();
                    parts.add(trimmed.subSequence(range.first, range.last + 1).toString());
                }
                lines = parts;
            } else {
                lines = StringUtils.split(trimmed, delimiter);
            }
        }
        if (!lines.isEmpty()) {
            String updatedAt = (String) linkedHashMap.remove("diag_updated_at");
            Long parsed;
            long timestamp;
            // A timestamp that does not parse as a long, such as "soon", is stored as 0 instead of
            // failing the report.
            if (updatedAt != null && (parsed = LongUtils.toLongOrNull(updatedAt)) != null) {
                timestamp = parsed;
            } else {
                timestamp = 0L;
            }
            DiagReport diagReport = new DiagReport();
            diagReport.events = lines;
            diagReport.snapshot = linkedHashMap;
            diagReport.updatedAt = timestamp;
            return diagReport;
        }
        return null;
    }

    /**
     * Resolves framework info in two steps. First it waits up to three seconds for CoroutineRunner
     * to become ready, then asks the application object, when it is an XposedPrefsSyncApp, for a
     * map of framework fields. When that gives nothing, it reads xposed_version and bridge_tag
     * from the preference dump. It returns null when neither source yields a result, and it can
     * block the calling thread for up to three seconds.
     */
    public static final DeviceInfo loadFrameworkInfo(Context context) {
        Set set = XposedPrefsSyncApp.syncKeys;
        boolean ready;
        // The flag is read first without the lock. Only when it is not ready does the method take
        // the lock, check again and wait once for at most 3000 ms. An interrupt ends the wait
        // early and is swallowed, and the flag is read again after either outcome.
        if (CoroutineRunner.isReady) {
            ready = true;
        } else {
            Object lock = CoroutineRunner.lock;
            synchronized (lock) {
                if (!CoroutineRunner.isReady) {
                    try {
                        lock.wait(3000L);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            ready = CoroutineRunner.isReady;
        }
        DeviceInfo bridgeInfo = null;
        DeviceInfo deviceInfo;
        if (ready) {
            Context applicationContext = context.getApplicationContext();
            XposedPrefsSyncApp xposedPrefsSyncApp;
            if (applicationContext instanceof XposedPrefsSyncApp) {
                xposedPrefsSyncApp = (XposedPrefsSyncApp) applicationContext;
            } else {
                xposedPrefsSyncApp = null;
            }
            if (xposedPrefsSyncApp != null) {
                Object result;
                try {
                    // Any Throwable from the app object becomes a Failure, which is then treated
                    // as no map.
                    result = xposedPrefsSyncApp.readFrameworkInfo();
                } catch (Throwable th) {
                    result = UiUtils.createFailure(th);
                }
                Map map = (Map) (result instanceof Failure ? null : result);
                if (map != null) {
                    // apiVersion must be a Number or it counts as 0. The name and version are
                    // turned into strings, with null becoming empty.
                    Object apiValue = map.get("apiVersion");
                    Number apiNumber;
                    if (apiValue instanceof Number) {
                        apiNumber = (Number) apiValue;
                    } else {
                        apiNumber = null;
                    }
                    int apiVersion;
                    if (apiNumber != null) {
                        apiVersion = apiNumber.intValue();
                    } else {
                        apiVersion = 0;
                    }
                    Object nameValue = map.get("frameworkName");
                    String name;
                    if (nameValue != null) {
                        name = nameValue.toString();
                    } else {
                        name = null;
                    }
                    String frameworkName = name == null ? "" : name;
                    Object versionValue = map.get("frameworkVersion");
                    String version;
                    if (versionValue != null) {
                        version = versionValue.toString();
                    } else {
                        version = null;
                    }
                    String frameworkVersion = version == null ? "" : version;
                    // The test comes down to the name or the version being non-blank, so an API
                    // version alone is not enough. Example: an empty name and version with
                    // apiVersion 93 gives null here, and the dump fallback runs.
                    if ((!StringUtils.isBlank(frameworkName) || !StringUtils.isBlank(frameworkVersion)) && (!StringUtils.isBlank(frameworkName) || !StringUtils.isBlank(frameworkVersion) || apiVersion != 0)) {
                        Object codeValue = map.get("frameworkVersionCode");
                        Number codeNumber = codeValue instanceof Number ? (Number) codeValue : null;
                        // frameworkVersionCode is used when it is a Number, and 0 otherwise. The
                        // last argument is null here, while the dump path fills it with a display
                        // line.
                        deviceInfo = new DeviceInfo(codeNumber != null ? codeNumber.intValue() : 0, apiVersion, frameworkName, frameworkVersion, null);
                    } else {
                        deviceInfo = null;
                    }
                } else {
                    deviceInfo = null;
                }
            } else {
                deviceInfo = null;
            }
        } else {
            deviceInfo = null;
        }
        if (deviceInfo != null) {
            return deviceInfo;
        }
        Object queried;
        try {
            // In the fallback, the dump is read by the named columns "key" and "value". A missing
            // column throws from getColumnIndexOrThrow and, like any other failure, becomes a
            // Failure that is then treated as no map.
            Cursor cursorQuery = context.getContentResolver().query(PrefsHelper.dumpUri, null, null, null, null);
            if (cursorQuery == null) {
                queried = null;
            } else {
                Object values;
                try {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("key");
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("value");
                    MapBuilder builder = new MapBuilder(8);
                    values = builder;
                    while (cursorQuery.moveToNext()) {
                        builder.put(cursorQuery.getString(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2));
                    }
                    // The builder is marked read-only once filled, and an empty dump is replaced
                    // by the shared empty map.
                    builder.checkMutable();
                    builder.readOnly = true;
                    if (builder.length <= 0) {
                        values = MapBuilder.EMPTY;
                    }
                } catch (Throwable th) {
                    CloseUtils.closeFinally(cursorQuery, th);
                    throw th;
                }
                cursorQuery.close();
                queried = values;
            }
        } catch (Throwable th) {
            queried = UiUtils.createFailure(th);
        }
        Map map = (Map) (queried instanceof Failure ? null : queried);
        if (map != null) {
            // xposed_version must parse as an int above 0. A missing value, non-numeric text or 0
            // leaves the result null.
            String xposedVersion = (String) map.get("xposed_version");
            if (xposedVersion != null) {
                Integer num = LongUtils.toIntOrNull(xposedVersion);
                if (num != null) {
                    int apiVersion = num;
                    if (apiVersion > 0) {
                        String tag = (String) map.get("bridge_tag");
                        if (tag == null) {
                            tag = "";
                        }
                        // An empty bridge_tag, or one containing "vector" in any case, is shown as
                        // "Vector"; any other tag is used as is. Example: xposed_version "100"
                        // with no tag gives the name "Vector", API 100, an empty version, and a
                        // display line holding the name and "API v100".
                        String name = tag.length() <= 0 || StringUtils.contains(tag, "vector", true) ? "Vector" : tag;
                        bridgeInfo = new DeviceInfo(0, apiVersion, name, "",
                                new StringBuilder(name).append("（模块运行中，API v")
                                .append(apiVersion).append("）").toString());
                    }
                }
            }
        }
        return bridgeInfo;
    }
}

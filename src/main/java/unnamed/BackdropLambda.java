/*
 * Composes the lock-screen backdrop section as two choice rows and a slider. The style and colour
 * rows show the index held in their states and save a pick through WidgetPrefSetter kinds 13 and
 * 14. The alpha slider runs from 0 to 255 in steps of 1. Its callback stores the float in
 * overlayAlpha and writes the integer under "overlay_alpha".
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The backdrop section's body: the overlay style and colour (saved through WidgetPrefSetter 13
 * and 14) and the overlay alpha, saved on letting go of its slider.
 */
public final class BackdropLambda implements ContentFunction {
    /**
     * The position of a label in its list is the stored value, so reordering the labels changes
     * what saved values mean.
     */
    private static final List STYLE_LABELS = ListFactory.listOf(new String[]{"纯色", "磨砂"});
    private static final List COLOR_LABELS = ListFactory.listOf(new String[]{"#111B27", "#1A3A80", "#5D2D83", "#14532D", "#000000"});
    public final int kind;
    public Context context;
    public MutableState overlayStyle;
    public MutableState overlayColor;
    public MutableState overlayAlpha;

    public BackdropLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer2 composer = (Composer2) composerArg;
        WidgetPrefSetter onStyle = new WidgetPrefSetter(13);
        onStyle.context = context;
        onStyle.state = overlayStyle;
        SettingRows.choiceRow("样式", "锁屏背景的铺底方式", STYLE_LABELS, ((Number) overlayStyle.getValue()).intValue(), false, null, onStyle, composer, 438);
        WidgetPrefSetter onColor = new WidgetPrefSetter(14);
        onColor.context = context;
        onColor.state = overlayColor;
        SettingRows.choiceRow("颜色", "背景底色", COLOR_LABELS, ((Number) overlayColor.getValue()).intValue(), false, null, onColor, composer, 438);
        Callback onAlpha = new Callback() {
            @Override
            public Object apply(Object value) {
                // The state keeps a float, but the slider is given a truncated int and the
                // preference gets the integer.
                overlayAlpha.setValue(((Integer) value).floatValue());
                PrefsHelper.putValue(context, "overlay_alpha", value);
                return Unit.INSTANCE;
            }
        };
        SettingsComponents.showSliderSetting("不透明度", (int) ((Number) overlayAlpha.getValue()).floatValue(), new IntRange(0, 255, 1), "", 0, onAlpha, composer, 6, 16);
        return Unit.INSTANCE;
    }
}

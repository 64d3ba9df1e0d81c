/*
 * Builds one of seven groups of lock-screen settings rows, with the group chosen by kind when f
 * runs; the groups cover the notification entry, signature, miscellaneous toggles, player card,
 * debug log, clock and date. Every branch follows the same order for each row. It reads the key's
 * stored value with SettingsComponents.readIntPref from the shared settings holder, takes the value
 * composer.K() returns, and replaces it with a new action through composer.f0 when
 * composer.h(context) is true or the value equals zl.a. It then hands the value and the action to
 * SettingRows or SettingsComponents. The actions are numbered variants of EntryLambda,
 * WidgetPrefSetter, ClockPrefSetter, SettingsWriter, ColorPickerLambda, LockAppearanceAdapter, MarqueeLambda and FloatStateLambda,
 * each bound to the same context and settings. Both fields must be assigned before f is called.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * kind is final, so a given instance always draws the same group; a screen that shows several
 * groups needs one instance per kind value.
 */
public final class SettingsContentLambda implements v40 {
    // 决定绘制哪一组设置项
    public final int kind;
    /**
     * Not set by the constructor, so the creator must assign it before f runs. It is copied into a
     * local at the start of every branch and captured by each context-bound action. Its value is
     * also what composer.h is asked about when deciding whether those actions are rebuilt.
     */
    public Context context;
    /**
     * Passed to every readSetting call and stored in every action. The LockAppearanceAdapter
     * actions take only this holder, which is why their slots are never checked against context.
     */
    public tt0 settings;

    /**
     * Only kind is assigned here; context and settings stay null until the creator writes them.
     */
    public SettingsContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        // Values 0 to 6 select a named group. Any other value, negative or larger, falls through
        // to default and draws the notification tint rows.
        switch (kind) {
            case 0: {
                m50 composer = (m50) p2;
                int i = (int) p3;
                final Context context = this.context;
                final MutableState settings = (MutableState) this.settings;
                boolean changed;
                // The mask 0x11 keeps bits 0 and 4 of i, so the second argument is false only when
                // bit 4 is set and bit 0 is clear. For example, i = 16 or 48 gives false, while i
                // = 0 or 17 gives true. When N returns false, none of the rows below are drawn and
                // the else branch calls Q instead.
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    // Any nonzero stored value counts as on, so 1 and -1 both show the switch as
                    // enabled, and only 0 shows it off.
                    boolean hide = SettingsComponents.readIntPref(settings, "hide_entry") != 0;
                    changed = composer.h(context);
                    Object onHide = composer.K();
                    // The stored action is reused on later passes unless composer.h(context) is
                    // true or K returned zl.a. Either case builds a new EntryLambda, so a changed
                    // context always ends up captured by a fresh action rather than an old one.
                    if (changed || onHide == zl.a) {
                        EntryLambda action = new EntryLambda(10); action.context = context; action.settings = settings; composer.f0(action); onHide = action;
                    }
                    // The trailing 438 is the flag value most rows in this file pass; the swatch
                    // choice row is the one exception, with 3510.
                    SettingRows.switchRow("隐藏通知入口", "隐藏底部胶囊，让开指纹区", hide, false, null, (q40) onHide, composer, 438);
                    List labels = SettingsComponents.tintLabels;
                    // The stored entry_bg value is looked up in backgroundValues, and
                    // backgroundLabels supplies the text at the same position. The two lists must
                    // therefore keep the same length and order.
                    int idx = kb.c0(SettingsComponents.tintColors, SettingsComponents.readIntPref(settings, "entry_bg"));
                    // A negative result, for example -1 for a stored value that backgroundValues
                    // does not contain, becomes 0, so the first label is selected rather than a
                    // negative position.
                    int ix = idx >= 0 ? idx : 0;
                    changed = composer.h(context);
                    Object onBackground = composer.K();
                    if (changed || onBackground == zl.a) {
                        WidgetPrefSetter action = new WidgetPrefSetter(27); action.context = context; action.state = settings; composer.f0(action); onBackground = action;
                    }
                    SettingRows.choiceRow("胶囊背景", "文字按底色亮度自动黑白", labels, ix, false, null, (q40) onBackground, composer, 438);
                    Object onPick = composer.K();
                    // This slot is compared only with zl.a and has no h(context) check, because
                    // LockAppearanceAdapter is built from settings alone. An existing adapter is
                    // therefore kept even when context changes.
                    if (onPick == zl.a) {
                        // The adapter numbers pair with the groups as follows: 12 entry, 5
                        // signature, 10 player card, 7 clock, 3 date and 14 notification. Reusing
                        // a number would route two pickers to the same handling.
                        onPick = new LockAppearanceAdapter(settings, 12);
                        composer.f0(onPick);
                    }
                    q40 pickAction = (q40) onPick;
                    // Unlike the adapter above, the picker action captures context, so it goes
                    // back to the h(context) check.
                    changed = composer.h(context);
                    Object onColor = composer.K();
                    if (changed || onColor == zl.a) {
                        // The third argument chooses which colour this picker serves: 0 date, 1
                        // signature, 2 clock, 3 player card, 4 entry and 5 notification, matching
                        // the keys passed to colorPicker beside each one.
                        onColor = new ColorPickerLambda(context, settings, 4);
                        composer.f0(onColor);
                    }
                    // The two strings pair a colour key with its pick key, here entry_bg and
                    // entry_bg_pick. The settings-only adapter goes first and the context-bound
                    // picker second, in every group.
                    SettingsComponents.showColorStylePicker("entry_bg", "entry_bg_pick", (Callback) pickAction, (u40) onColor, composer, 438);
                } else {
                    // Reached only when N returns false. No settings are read and no actions are
                    // stored on this path, but gv1.a is still returned.
                    composer.Q();
                }
                return gv1.a;
            }
            case 1: {
                m50 composer = (m50) p2;
                int i = (int) p3;
                final Context context = this.context;
                final MutableState settings = (MutableState) this.settings;
                boolean changed;
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    // signature_enabled is read here for the switch and read again further down to
                    // decide whether the three signature sliders appear.
                    boolean sign = SettingsComponents.readIntPref(settings, "signature_enabled") != 0;
                    changed = composer.h(context);
                    Object onSign = composer.K();
                    if (changed || onSign == zl.a) {
                        // SettingsWriter keeps the holder in a field named store rather than
                        // settings. Numbers 13 to 17 cover this group's switch, colour choice and
                        // three sliders, in that order.
                        SettingsWriter action = new SettingsWriter(13); action.context = context; action.store = settings; composer.f0(action); onSign = action;
                    }
                    SettingRows.switchRow("显示签名", "日期行下方的自定义文字", sign, false, null, (q40) onSign, composer, 438);
                    List labels = SettingsComponents.textColorLabels;
                    // The colour lookup uses colorValues and colorLabels, the same pair the clock
                    // and date groups use. A value missing from the list falls back to index 0 on
                    // the next line.
                    int idx = kb.c0(SettingsComponents.tintValues, SettingsComponents.readIntPref(settings, "sign_color"));
                    int ix = idx >= 0 ? idx : 0;
                    changed = composer.h(context);
                    Object onColorChoice = composer.K();
                    if (changed || onColorChoice == zl.a) {
                        SettingsWriter action = new SettingsWriter(14); action.context = context; action.store = settings; composer.f0(action); onColorChoice = action;
                    }
                    SettingRows.choiceRow("颜色", "可选全局取色", labels, ix, false, null, (q40) onColorChoice, composer, 438);
                    Object onPick = composer.K();
                    if (onPick == zl.a) {
                        onPick = new LockAppearanceAdapter(settings, 5);
                        composer.f0(onPick);
                    }
                    q40 pickAction = (q40) onPick;
                    changed = composer.h(context);
                    Object onColor = composer.K();
                    if (changed || onColor == zl.a) {
                        onColor = new ColorPickerLambda(context, settings, 1);
                        composer.f0(onColor);
                    }
                    SettingsComponents.showColorStylePicker("sign_color", "sign_pick", (Callback) pickAction, (u40) onColor, composer, 438);
                    // The size, weight and spacing rows exist only while signature_enabled is
                    // nonzero. Turning the signature off removes them from the group rather than
                    // disabling them.
                    if (SettingsComponents.readIntPref(settings, "signature_enabled") != 0) {
                        // Both sides of this condition call V with their own constant and then
                        // p(false), so the count of V and p calls is the same whichever way the
                        // test goes.
                        composer.V(-320856297);
                        SettingsComponents.showSignatureSetting(0, composer);
                        // The stored sign_text_size_sp is passed as read. This code does not bring
                        // it inside the 10 to 40 bounds built next.
                        int sz = SettingsComponents.readIntPref(settings, "sign_text_size_sp");
                        qb0 sizeRange = new qb0(10, 40, 1);
                        changed = composer.h(context);
                        Object onSize = composer.K();
                        if (changed || onSize == zl.a) {
                            SettingsWriter action = new SettingsWriter(15); action.context = context; action.store = settings; composer.f0(action); onSize = action;
                        }
                        // Plain integer sliders pass null, 0 and the flags 6, 24, while weight
                        // sliders pass an empty string, 10 and 27654, 0. Copy the matching set
                        // when adding a slider of either kind.
                        SettingsComponents.showSliderSetting("字号", sz, sizeRange, null, 0, (Callback) onSize, composer, 6, 24);
                        int wt = SettingsComponents.readIntPref(settings, "sign_weight");
                        qb0 weightRange = new qb0(100, 900, 1);
                        changed = composer.h(context);
                        Object onWeight = composer.K();
                        if (changed || onWeight == zl.a) {
                            SettingsWriter action = new SettingsWriter(16); action.context = context; action.store = settings; composer.f0(action); onWeight = action;
                        }
                        // Weight bounds are 100 to 900 here and in the clock and date groups, so
                        // all three weight sliders accept the same values.
                        SettingsComponents.showSliderSetting("粗细", wt, weightRange, "", 10, (Callback) onWeight, composer, 27654, 0);
                        int sp = SettingsComponents.readIntPref(settings, "sign_spacing_dp");
                        qb0 spacingRange = new qb0(0, 160, 1);
                        changed = composer.h(context);
                        Object onSpacing = composer.K();
                        if (changed || onSpacing == zl.a) {
                            SettingsWriter action = new SettingsWriter(17); action.context = context; action.store = settings; composer.f0(action); onSpacing = action;
                        }
                        SettingsComponents.showSliderSetting("上间距", sp, spacingRange, null, 0, (Callback) onSpacing, composer, 6, 24);
                        // Closes the group opened by V at the start of this branch, after the last
                        // slider.
                        composer.p(false);
                    } else {
                        // A different constant from the enabled branch, paired with its own
                        // p(false) on the next line.
                        composer.V(-320438262);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
            case 2: {
                m50 composer = (m50) p2;
                int i = (int) p3;
                final Context context = this.context;
                final MutableState settings = (MutableState) this.settings;
                boolean changed;
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    // This group has five switches and a swatch choice. The first three switches
                    // write through SettingsWriter 27 to 29, and the last two, plus the swatch
                    // choice, through EntryLambda 0 to 2.
                    boolean fade = SettingsComponents.readIntPref(settings, "song_fade") != 0;
                    changed = composer.h(context);
                    Object onFade = composer.K();
                    if (changed || onFade == zl.a) {
                        SettingsWriter action = new SettingsWriter(27); action.context = context; action.store = settings; composer.f0(action); onFade = action;
                    }
                    SettingRows.switchRow("切歌淡出动效", "换歌时配色平滑过渡", fade, false, null, (q40) onFade, composer, 438);
                    boolean hideShortcut = SettingsComponents.readIntPref(settings, "hide_shortcuts") != 0;
                    changed = composer.h(context);
                    Object onShortcut = composer.K();
                    if (changed || onShortcut == zl.a) {
                        SettingsWriter action = new SettingsWriter(28); action.context = context; action.store = settings; composer.f0(action); onShortcut = action;
                    }
                    SettingRows.switchRow("隐藏相机 / 手电筒", "隐藏底部快捷图标及触摸响应", hideShortcut, false, null, (q40) onShortcut, composer, 438);
                    boolean hideCharge = SettingsComponents.readIntPref(settings, "hide_charging") != 0;
                    changed = composer.h(context);
                    Object onCharge = composer.K();
                    if (changed || onCharge == zl.a) {
                        SettingsWriter action = new SettingsWriter(29); action.context = context; action.store = settings; composer.f0(action); onCharge = action;
                    }
                    SettingRows.switchRow("隐藏充电信息", "隐藏锁屏底部充电提示文案", hideCharge, false, null, (q40) onCharge, composer, 438);
                    boolean block = SettingsComponents.readIntPref(settings, "block_left_shade") != 0;
                    changed = composer.h(context);
                    Object onBlock = composer.K();
                    if (changed || onBlock == zl.a) {
                        // From here on the group uses EntryLambda rather than SettingsWriter, with
                        // the same context and settings assignments.
                        WidgetPrefSetter action = new WidgetPrefSetter(17); action.context = context; action.state = settings; composer.f0(action); onBlock = action;
                    }
                    SettingRows.switchRow("锁屏禁止左下拉", "锁屏时禁用左侧下拉手势", block, false, null, (q40) onBlock, composer, 438);
                    boolean stayAwake = SettingsComponents.readIntPref(settings, "stay_awake") != 0;
                    changed = composer.h(context);
                    Object onStayAwake = composer.K();
                    if (changed || onStayAwake == zl.a) {
                        WidgetPrefSetter action = new WidgetPrefSetter(18); action.context = context; action.state = settings; composer.f0(action); onStayAwake = action;
                    }
                    SettingRows.switchRow("永不息屏", "锁屏常亮（欣赏/调试用），解锁后正常熄屏", stayAwake, false, null, (q40) onStayAwake, composer, 438);
                    // These labels are built in place rather than taken from SettingsWidgets, so
                    // their positions 0, 1 and 2 are the positions the pick index refers to.
                    List labels = mc0.u(new String[]{"最鲜艳优先", "占比优先（封面占比最大的色）", "色族占比（近似色归并，抗干扰）"});
                    // yj.r receives the stored swatch_pick together with 0 and 2, the first and
                    // last positions of the three labels above. The resulting index goes to
                    // choiceRow with the flag value 3510 instead of the usual 438.
                    int pick = yj.r(SettingsComponents.readIntPref(settings, "swatch_pick"), 0, 2);
                    changed = composer.h(context);
                    Object onSwatch = composer.K();
                    if (changed || onSwatch == zl.a) {
                        WidgetPrefSetter action = new WidgetPrefSetter(19); action.context = context; action.state = settings; composer.f0(action); onSwatch = action;
                    }
                    SettingRows.choiceRow("主色来源", "从封面取主色的方式", labels, pick, false, null, (q40) onSwatch, composer, 3510);
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
            case 3: {
                m50 composer = (m50) p2;
                int i = (int) p3;
                final Context context = this.context;
                final MutableState settings = (MutableState) this.settings;
                boolean changed;
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    // This group draws, in fixed order, nine switches, two marquee sliders, the
                    // background choice and picker, and then the scale, width, height, radius and
                    // spacing sliders.
                    boolean np = SettingsComponents.readIntPref(settings, "native_player") != 0;
                    changed = composer.h(context);
                    Object onNative = composer.K();
                    if (changed || onNative == zl.a) {
                        EntryLambda action = new EntryLambda(20); action.context = context; action.settings = settings; composer.f0(action); onNative = action;
                    }
                    // Only this first switch uses EntryLambda (20). The eight switches after it
                    // write through SettingsWriter 4 to 12, in the order they appear.
                    SettingRows.switchRow("原生播放器", "显示系统媒体卡代替自制卡片", np, false, null, (q40) onNative, composer, 438);
                    boolean fb = SettingsComponents.readIntPref(settings, "button_feedback") != 0;
                    changed = composer.h(context);
                    Object onFeedback = composer.K();
                    if (changed || onFeedback == zl.a) {
                        SettingsWriter action = new SettingsWriter(4); action.context = context; action.store = settings; composer.f0(action); onFeedback = action;
                    }
                    SettingRows.switchRow("按钮反馈", "按压缩放回弹与切键弹跳", fb, false, null, (q40) onFeedback, composer, 438);
                    boolean smooth = SettingsComponents.readIntPref(settings, "smooth_progress") != 0;
                    changed = composer.h(context);
                    Object onSmooth = composer.K();
                    if (changed || onSmooth == zl.a) {
                        SettingsWriter action = new SettingsWriter(5); action.context = context; action.store = settings; composer.f0(action); onSmooth = action;
                    }
                    SettingRows.switchRow("进度条平滑", "进度连续推进不跳格", smooth, false, null, (q40) onSmooth, composer, 438);
                    boolean pop = SettingsComponents.readIntPref(settings, "player_card_pop") != 0;
                    changed = composer.h(context);
                    Object onPop = composer.K();
                    if (changed || onPop == zl.a) {
                        SettingsWriter action = new SettingsWriter(6); action.context = context; action.store = settings; composer.f0(action); onPop = action;
                    }
                    SettingRows.switchRow("卡片弹入", "换歌时卡片缩放弹入", pop, false, null, (q40) onPop, composer, 438);
                    // Whatever the local name suggests, this switch reads lyric_row and writes
                    // through SettingsWriter 7.
                    boolean lineBreak = SettingsComponents.readIntPref(settings, "lyric_row") != 0;
                    changed = composer.h(context);
                    Object onLyricRow = composer.K();
                    if (changed || onLyricRow == zl.a) {
                        SettingsWriter action = new SettingsWriter(7); action.context = context; action.store = settings; composer.f0(action); onLyricRow = action;
                    }
                    SettingRows.switchRow("歌词不顶掉歌名", "有歌词时副行显示「歌手 / 歌名」，歌词、歌名、歌手三者同屏", lineBreak, false, null, (q40) onLyricRow, composer, 438);
                    boolean stripMeta = SettingsComponents.readIntPref(settings, "lyric_filter") != 0;
                    changed = composer.h(context);
                    Object onLyricFilter = composer.K();
                    if (changed || onLyricFilter == zl.a) {
                        SettingsWriter action = new SettingsWriter(8); action.context = context; action.store = settings; composer.f0(action); onLyricFilter = action;
                    }
                    SettingRows.switchRow("过滤歌词信息行", "过滤「编曲: 钱雷」「录音工程师 Recording」这类职员表行，不占歌词位置", stripMeta, false, null, (q40) onLyricFilter, composer, 438);
                    boolean hideArt = SettingsComponents.readIntPref(settings, "hide_card_art") != 0;
                    changed = composer.h(context);
                    Object onHideArt = composer.K();
                    if (changed || onHideArt == zl.a) {
                        SettingsWriter action = new SettingsWriter(9); action.context = context; action.store = settings; composer.f0(action); onHideArt = action;
                    }
                    SettingRows.switchRow("隐藏专辑封面", "隐藏左侧小封面，歌词与歌名歌手两行改为居中；点封面跳 App 的入口随之消失", hideArt, false, null, (q40) onHideArt, composer, 438);
                    boolean hideNative = SettingsComponents.readIntPref(settings, "hide_native_media") != 0;
                    changed = composer.h(context);
                    Object onHideNative = composer.K();
                    if (changed || onHideNative == zl.a) {
                        SettingsWriter action = new SettingsWriter(10); action.context = context; action.store = settings; composer.f0(action); onHideNative = action;
                    }
                    SettingRows.switchRow("隐藏锁屏原生媒体卡", "藏掉 HyperOS 锁屏小面板里的原生音乐卡。本机型没有这块面板时开关空转（正常）", hideNative, false, null, (q40) onHideNative, composer, 438);
                    // The switch value comes from kill_lockscreen_activity, and the action is
                    // SettingsWriter 11.
                    boolean lyricWindow = SettingsComponents.readIntPref(settings, "kill_lockscreen_activity") != 0;
                    changed = composer.h(context);
                    Object onLyricWindow = composer.K();
                    if (changed || onLyricWindow == zl.a) {
                        SettingsWriter action = new SettingsWriter(11); action.context = context; action.store = settings; composer.f0(action); onLyricWindow = action;
                    }
                    SettingRows.switchRow("拦截网易云锁屏歌词页", "网易云会在锁屏上盖一个全屏透明的 LockScreenActivity（右划露出歌词页），打开后它一创建就被关掉。需在框架里给本模块勾选「网易云音乐」作用域", lyricWindow, false, null, (q40) onLyricWindow, composer, 438);
                    boolean circle = SettingsComponents.readIntPref(settings, "player_vector_icons") != 0;
                    changed = composer.h(context);
                    Object onCircle = composer.K();
                    if (changed || onCircle == zl.a) {
                        SettingsWriter action = new SettingsWriter(12); action.context = context; action.store = settings; composer.f0(action); onCircle = action;
                    }
                    SettingRows.switchRow("圆润图标", "矢量圆润播放键图标", circle, false, null, (q40) onCircle, composer, 438);
                    // 滑块拖动中的值保存在本地状态里，松手后才写回设置
                    changed = composer.d(SettingsComponents.readIntPref(settings, "marquee_speed"));
                    Object speedHolder = composer.K();
                    if (changed || speedHolder == zl.a) {
                        speedHolder = ge1.k(SettingsComponents.readIntPref(settings, "marquee_speed"));
                        composer.f0(speedHolder);
                    }
                    tt0 stateSpeed = (tt0) speedHolder;
                    // The slider position and its label both come from stateSpeed, not from
                    // settings. Going through intValue drops any fraction: a held 37.6 gives the
                    // slider 37.0 and the label "37 dp/s".
                    float spd = ((Number) stateSpeed.getValue()).intValue();
                    String lbl = ((Number) stateSpeed.getValue()).intValue() + " dp/s";
                    // yj.T receives 20 and 120, the same units named in the row's description. The
                    // 100 passed to sliderRow further down is a separate argument.
                    yh speedRange = yj.T(20.0F, 120.0F);
                    changed = composer.f(stateSpeed);
                    Object onSpeed = composer.K();
                    if (changed || onSpeed == zl.a) {
                        // FloatStateLambda 18 holds only stateSpeed, so no context check applies.
                        // It is rebuilt when composer.f(stateSpeed) is true or the slot holds
                        // zl.a.
                        FloatStateLambda action = new FloatStateLambda(18);
                        onSpeed = action;
                        action.state = stateSpeed;
                        composer.f0(onSpeed);
                    }
                    q40 speedAction = (q40) onSpeed;
                    // The single | evaluates both h(context) and f(stateSpeed) on every pass, so
                    // the second call still runs when the first returns true.
                    changed = composer.h(context) | composer.f(stateSpeed);
                    Object onSpeedDone = composer.K();
                    if (changed || onSpeedDone == zl.a) {
                        // MarqueeLambda 0 carries the holder, context and settings together, so it
                        // has to be rebuilt if either context or the holder changes.
                        MarqueeLambda action = new MarqueeLambda(0); action.state = stateSpeed; action.context = context; action.settings = settings; composer.f0(action); onSpeedDone = action;
                    }
                    // The arguments in order are title, description, current value, label, range,
                    // 100, false, drag action as q40, finish action as f40, and the flags 1573302
                    // and 48.
                    SettingRows.sliderRow("歌名滚动速度", "跑马灯滚动速度（dp/s），越快越急", spd, lbl, speedRange, 100, false, speedAction, (f40) onSpeedDone, composer, 1573302, 48);
                    // The pause slider repeats the speed slider's holder pattern with the
                    // marquee_pause key, FloatStateLambda 19 and MarqueeLambda 1.
                    changed = composer.d(SettingsComponents.readIntPref(settings, "marquee_pause"));
                    Object pauseHolder = composer.K();
                    if (changed || pauseHolder == zl.a) {
                        pauseHolder = ge1.k(SettingsComponents.readIntPref(settings, "marquee_pause"));
                        composer.f0(pauseHolder);
                    }
                    tt0 statePause = (tt0) pauseHolder;
                    // A held 12 gives the slider 12.0 and the label "12 秒". The range passed on is
                    // 5 to 60, and the extra sliderRow argument is 55.
                    float pse = ((Number) statePause.getValue()).intValue();
                    String lbl2 = ((Number) statePause.getValue()).intValue() + " 秒";
                    yh pauseRange = yj.T(5.0F, 60.0F);
                    changed = composer.f(statePause);
                    Object onPause = composer.K();
                    if (changed || onPause == zl.a) {
                        FloatStateLambda action = new FloatStateLambda(19);
                        onPause = action;
                        action.state = statePause;
                        composer.f0(onPause);
                    }
                    q40 pauseAction = (q40) onPause;
                    changed = composer.h(context) | composer.f(statePause);
                    Object onPauseDone = composer.K();
                    if (changed || onPauseDone == zl.a) {
                        MarqueeLambda action = new MarqueeLambda(1); action.state = statePause; action.context = context; action.settings = settings; composer.f0(action); onPauseDone = action;
                    }
                    SettingRows.sliderRow("滚动前停顿", "歌名滚动前静止时长（秒）", pse, lbl2, pauseRange, 55, false, pauseAction, (f40) onPauseDone, composer, 1573302, 48);
                    List labels = SettingsComponents.tintLabels;
                    // card_bg uses the same backgroundValues lookup as entry_bg and
                    // notify_card_bg, with the same fallback to index 0 on the next line.
                    int bi = kb.c0(SettingsComponents.tintColors, SettingsComponents.readIntPref(settings, "card_bg"));
                    int ix = bi >= 0 ? bi : 0;
                    changed = composer.h(context);
                    Object onBackground = composer.K();
                    if (changed || onBackground == zl.a) {
                        ClockPrefSetter action = new ClockPrefSetter(9); action.context = context; action.state = settings; composer.f0(action); onBackground = action;
                    }
                    SettingRows.choiceRow("底色", "文字按亮度自动黑白", labels, ix, false, null, (q40) onBackground, composer, 438);
                    Object onPick = composer.K();
                    if (onPick == zl.a) {
                        // This adapter is built once per slot from settings alone, like the other
                        // LockAppearanceAdapter slots.
                        onPick = new LockAppearanceAdapter(settings, 10);
                        composer.f0(onPick);
                    }
                    q40 pickAction = (q40) onPick;
                    changed = composer.h(context);
                    Object onColor = composer.K();
                    if (changed || onColor == zl.a) {
                        onColor = new ColorPickerLambda(context, settings, 3);
                        composer.f0(onColor);
                    }
                    SettingsComponents.showColorStylePicker("card_bg", "card_bg_pick", (Callback) pickAction, (u40) onColor, composer, 438);
                    int sc = SettingsComponents.readIntPref(settings, "card_scale_percent");
                    // The scale slider spans 10 to 300 and passes "%" and 0 with the flags 3078,
                    // 16, a combination no other slider in this file uses.
                    qb0 scaleRange = new qb0(10, 300, 1);
                    changed = composer.h(context);
                    Object onScale = composer.K();
                    if (changed || onScale == zl.a) {
                        ClockPrefSetter action = new ClockPrefSetter(10); action.context = context; action.state = settings; composer.f0(action); onScale = action;
                    }
                    // Scale writes through EntryLambda 22, while width, height, radius and spacing
                    // below go through SettingsWriter 0 to 3.
                    SettingsComponents.showSliderSetting("缩放", sc, scaleRange, "%", 0, (Callback) onScale, composer, 3078, 16);
                    int wt = SettingsComponents.readIntPref(settings, "card_width_dp");
                    qb0 widthRange = new qb0(0, 600, 1);
                    changed = composer.h(context);
                    Object onWidth = composer.K();
                    if (changed || onWidth == zl.a) {
                        SettingsWriter action = new SettingsWriter(0); action.context = context; action.store = settings; composer.f0(action); onWidth = action;
                    }
                    // The width and height bounds both start at 0, the value their titles describe
                    // as automatic. Keep that lower bound in step with the titles.
                    SettingsComponents.showSliderSetting("宽度 (0=自动)", wt, widthRange, null, 0, (Callback) onWidth, composer, 6, 24);
                    int hg = SettingsComponents.readIntPref(settings, "card_height_dp");
                    qb0 heightRange = new qb0(0, 600, 1);
                    changed = composer.h(context);
                    Object onHeight = composer.K();
                    if (changed || onHeight == zl.a) {
                        SettingsWriter action = new SettingsWriter(1); action.context = context; action.store = settings; composer.f0(action); onHeight = action;
                    }
                    SettingsComponents.showSliderSetting("高度 (0=自动)", hg, heightRange, null, 0, (Callback) onHeight, composer, 6, 24);
                    int rd = SettingsComponents.readIntPref(settings, "card_radius_dp");
                    // The radius bounds are 0 to 48 and the spacing bounds 0 to 160, the same
                    // spacing bounds the signature, clock and date groups use.
                    qb0 radiusRange = new qb0(0, 48, 1);
                    changed = composer.h(context);
                    Object onRadius = composer.K();
                    if (changed || onRadius == zl.a) {
                        SettingsWriter action = new SettingsWriter(2); action.context = context; action.store = settings; composer.f0(action); onRadius = action;
                    }
                    SettingsComponents.showSliderSetting("圆角", rd, radiusRange, null, 0, (Callback) onRadius, composer, 6, 24);
                    int sp = SettingsComponents.readIntPref(settings, "card_spacing_dp");
                    qb0 spacingRange = new qb0(0, 160, 1);
                    changed = composer.h(context);
                    Object onSpacing = composer.K();
                    if (changed || onSpacing == zl.a) {
                        SettingsWriter action = new SettingsWriter(3); action.context = context; action.store = settings; composer.f0(action); onSpacing = action;
                    }
                    SettingsComponents.showSliderSetting("上间距", sp, spacingRange, null, 0, (Callback) onSpacing, composer, 6, 24);
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
            case 4: {
                m50 composer = (m50) p2;
                int i = (int) p3;
                final Context context = this.context;
                final MutableState settings = (MutableState) this.settings;
                boolean changed;
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    // Both rows in this group reflect debug_log. The switch writes through
                    // EntryLambda 12 and logSwitch through EntryLambda 13.
                    boolean log = SettingsComponents.readIntPref(settings, "debug_log") != 0;
                    changed = composer.h(context);
                    Object onLog = composer.K();
                    if (changed || onLog == zl.a) {
                        WidgetPrefSetter action = new WidgetPrefSetter(28); action.context = context; action.state = settings; composer.f0(action); onLog = action;
                    }
                    SettingRows.switchRow("调试日志", "输出细节日志用于排查", log, false, null, (q40) onLog, composer, 438);
                    boolean sw = SettingsComponents.readIntPref(settings, "debug_log") != 0;
                    changed = composer.h(context);
                    Object onLogSwitch = composer.K();
                    if (changed || onLogSwitch == zl.a) {
                        WidgetPrefSetter action = new WidgetPrefSetter(28); action.context = context; action.state = settings; composer.f0(action); onLogSwitch = action;
                    }
                    // logSwitch takes the flag value 0 rather than the 438 used by the switch
                    // rows.
                    SettingsComponents.showStatusPanel(0, composer);
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
            case 5: {
                Context context = this.context;
                MutableState settings = (MutableState) this.settings;
                m50 composer = (m50) p2;
                int flags = (int) p3;
                boolean changed;
                if (composer.N(flags & 1, (flags & 0x11) != 16)) {
                    // 颜色选择行
                    List labels = SettingsComponents.textColorLabels;
                    // An unknown clock_color gives a negative index, which the next line turns
                    // into 0, as in the signature and date groups.
                    int idx = kb.c0(SettingsComponents.tintValues, SettingsComponents.readIntPref(settings, "clock_color"));
                    int pick = idx < 0 ? 0 : idx;
                    changed = composer.h(context);
                    Object onColorChoice = composer.K();
                    if (changed || onColorChoice == zl.a) {
                        WidgetPrefSetter function = new WidgetPrefSetter(29);
                        function.context = context;
                        function.state = settings;
                        onColorChoice = function;
                        composer.f0(onColorChoice);
                    }
                    // 渲染颜色行
                    SettingRows.choiceRow("颜色", "可选全局取色", labels, pick, false, null, (q40) onColorChoice, composer, 438);

                    // 时钟颜色选择器（取色结果回存 key）
                    Object onPick = composer.K();
                    if (onPick == zl.a) {
                        onPick = new LockAppearanceAdapter(settings, 7);
                        composer.f0(onPick);
                    }
                    q40 pickCb = (q40) onPick;
                    changed = composer.h(context);
                    Object colorPicker2 = composer.K();
                    if (changed || colorPicker2 == zl.a) {
                        colorPicker2 = new ColorPickerLambda(context, settings, 2);
                        composer.f0(colorPicker2);
                    }
                    // ColorPickerLambda 2 and LockAppearanceAdapter 7 serve the clock colour.
                    SettingsComponents.showColorStylePicker("clock_color", "clock_pick", (Callback) pickCb, (u40) colorPicker2, composer, 438);

                    // 下拉框选择圆润字体
                    List rLabels = SettingsComponents.cornerRadiusLabels;
                    // The upper value given to yj.r comes from mc0.n(rLabels) rather than a
                    // constant, so adding a roundness label changes what is passed here without
                    // editing this line.
                    int rIx = yj.r(SettingsComponents.readIntPref(settings, "clock_roundness"), 0, mc0.n(rLabels));
                    changed = composer.h(context);
                    Object lambda5 = composer.K();
                    if (changed || lambda5 == zl.a) {
                        ClockPrefSetter lambda6 = new ClockPrefSetter(0);
                        lambda6.context = context;
                        lambda6.state = settings;
                        lambda5 = lambda6;
                        composer.f0(lambda5);
                    }
                    // Roundness writes through EntryLambda 15. Numbers 14 to 19 cover this group's
                    // colour choice, roundness and four sliders, in that order.
                    SettingRows.choiceRow("字体圆润", "圆体数字字体，只影响数字与冒号", rLabels, rIx, false, null, (q40) lambda5, composer, 438);

                    // 字号滚动条
                    int textSize = SettingsComponents.readIntPref(settings, "clock_text_size_dp");
                    // Clock size bounds are 20 to 120, wider than the date group's 12 to 48.
                    qb0 textSizeIx = new qb0(20, 120, 1);
                    changed = composer.h(context);
                    Object lambda7 = composer.K();
                    if (changed || lambda7 == zl.a) {
                        ClockPrefSetter lambda8 = new ClockPrefSetter(1);
                        lambda8.context = context;
                        lambda8.state = settings;
                        lambda7 = lambda8;
                        composer.f0(lambda7);
                    }
                    SettingsComponents.showSliderSetting("字号", textSize, textSizeIx, null, 0, (Callback) lambda7, composer, 6, 24);
                    // 字粗
                    int weight = SettingsComponents.readIntPref(settings, "clock_weight");
                    qb0 weightIx = new qb0(100, 900, 1);
                    changed = composer.h(context);
                    Object lambda9 = composer.K();
                    if (changed || lambda9 == zl.a) {
                        ClockPrefSetter lambda10 = new ClockPrefSetter(2);
                        lambda10.context = context;
                        lambda10.state = settings;
                        lambda9 = lambda10;
                        composer.f0(lambda9);
                    }
                    SettingsComponents.showSliderSetting("粗细", weight, weightIx, "", 10, (Callback) lambda9, composer, 27654, 0);
                    // 描边粗细
                    int stroke = SettingsComponents.readIntPref(settings, "clock_stroke_dp");
                    // Stroke bounds are 0 to 8, so 0 sits at the lower end of the slider.
                    qb0 strokeIx = new qb0(0, 8, 1);
                    changed = composer.h(context);
                    Object lambda11 = composer.K();
                    if (changed || lambda11 == zl.a) {
                        ClockPrefSetter lambda12 = new ClockPrefSetter(3);
                        lambda12.context = context;
                        lambda12.state = settings;
                        lambda11 = lambda12;
                        composer.f0(lambda11);
                    }
                    SettingsComponents.showSliderSetting("描边加粗", stroke, strokeIx, null, 0, (Callback) lambda11, composer, 6, 24);
                    // 上间距
                    int space = SettingsComponents.readIntPref(settings, "clock_spacing_dp");
                    qb0 spaceIx = new qb0(0, 160, 1);
                    changed = composer.h(context);
                    Object lambda13 = composer.K();
                    if (changed || lambda13 == zl.a) {
                        ClockPrefSetter lambda14 = new ClockPrefSetter(4);
                        lambda14.context = context;
                        lambda14.state = settings;
                        lambda13 = lambda14;
                        composer.f0(lambda13);
                    }
                    SettingsComponents.showSliderSetting("上间距", space, spaceIx, null, 0, (Callback) lambda13, composer, 6, 24);
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
            case 6: {
                Context context = this.context;
                MutableState settings = (MutableState) this.settings;
                m50 composer = (m50) p2;
                int flags = (int) p3;
                boolean changed;
                if (composer.N(flags & 1, (flags & 0x11) != 16)) {
                    // In this group the switch, colour choice and picker always show. The three
                    // sliders depend on a second read of date_enabled below.
                    boolean isOn = SettingsComponents.readIntPref(settings, "date_enabled") != 0;
                    changed = composer.h(context);
                    Object onSwitch = composer.K();
                    if (changed || onSwitch == zl.a) {
                        WidgetPrefSetter function = new WidgetPrefSetter(20);
                        function.context = context;
                        function.state = settings;
                        onSwitch = function;
                        composer.f0(onSwitch);
                    }
                    // 渲染开关行
                    SettingRows.switchRow("显示日期", "时钟上方显示公历、周几与农历", isOn, false, null, (q40) onSwitch, composer, 438);

                    // 颜色选择下拉
                    List labels = SettingsComponents.textColorLabels;
                    int idx = kb.c0(SettingsComponents.tintValues, SettingsComponents.readIntPref(settings, "date_color"));
                    int pick = idx < 0 ? 0 : idx;
                    changed = composer.h(context);
                    Object lambda2 = composer.K();
                    if (changed || lambda2 == zl.a) {
                        // EntryLambda numbers 3 to 7 cover the date switch, colour choice and
                        // three sliders, in that order.
                        WidgetPrefSetter lambda3 = new WidgetPrefSetter(21);
                        lambda3.context = context;
                        lambda3.state = settings;
                        lambda2 = lambda3;
                        composer.f0(lambda2);
                    }
                    // 渲染下拉
                    SettingRows.choiceRow("颜色", "可选全局取色", labels, pick, false, null, (q40) lambda2, composer, 438);

                    // 取颜色
                    Object picker = composer.K();
                    if (picker == zl.a) {
                        picker = new LockAppearanceAdapter(settings, 3);
                        composer.f0(picker);
                    }
                    q40 pickCb = (q40) picker;
                    changed = composer.h(context);
                    Object changed2 = composer.K();
                    if (changed || changed2 == zl.a) {
                        // ColorPickerLambda 0 serves the date colour.
                        ColorPickerLambda picker2 = new ColorPickerLambda(context, settings, 0);
                        changed2 = picker2;
                        composer.f0(picker2);
                    }
                    u40 changeCb = (u40) changed2;
                    SettingsComponents.showColorStylePicker("date_color", "date_pick", (Callback) pickCb, changeCb, composer, 438);

                    // ── 条件：日期开启时才渲染这些滚动条 ──
                    if (SettingsComponents.readIntPref(settings, "date_enabled") != 0) {
                        composer.V(1492938080); // 开始条件块

                        // 字号滚动条
                        int textSize = SettingsComponents.readIntPref(settings, "date_text_size_sp");
                        // Date size bounds are 12 to 48, and the stored date_text_size_sp is
                        // passed unchanged.
                        qb0 textSizeIx = new qb0(12, 48, 1);
                        changed = composer.h(context);
                        Object lambda6 = composer.K();
                        if (changed || lambda6 == zl.a) {
                            WidgetPrefSetter lambda4 = new WidgetPrefSetter(22);
                            lambda4.context = context;
                            lambda4.state = settings;
                            lambda6 = lambda4;
                            composer.f0(lambda6);
                        }
                        SettingsComponents.showSliderSetting("字号", textSize, textSizeIx, null, 0, (Callback) lambda6, composer, 6, 24);

                        // 字粗滚动条
                        int weight = SettingsComponents.readIntPref(settings, "date_weight");
                        qb0 weightIx = new qb0(100, 900, 1);
                        changed = composer.h(context);
                        Object lambda8 = composer.K();
                        if (changed || lambda8 == zl.a) {
                            WidgetPrefSetter lambda5 = new WidgetPrefSetter(23);
                            lambda5.context = context;
                            lambda5.state = settings;
                            lambda8 = lambda5;
                            composer.f0(lambda8);
                        }
                        SettingsComponents.showSliderSetting("粗细", weight, weightIx, "", 10, (Callback) lambda8, composer, 27654, 0);

                        // 上距离滚动条
                        int space = SettingsComponents.readIntPref(settings, "date_spacing_dp");
                        qb0 spaceIx = new qb0(0, 160, 1);
                        changed = composer.h(context);
                        Object lambda9 = composer.K();
                        if (changed || lambda9 == zl.a) {
                            WidgetPrefSetter spacingAction = new WidgetPrefSetter(24);
                            spacingAction.context = context;
                            spacingAction.state = settings;
                            lambda9 = spacingAction;
                            composer.f0(lambda9);
                        }
                        SettingsComponents.showSliderSetting("上间距", space, spaceIx, null, 0, (Callback) lambda9, composer, 6, 24);
                        composer.p(false); // 结束条件块
                    } else {
                        // 日期关闭时仍开一个空分组，两个分支的分组结构保持一致
                        composer.V(1493315753);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
            // Any kind outside 0 to 6 arrives here, for example 7 or -1, and draws the
            // notification tint switch, background choice and colour picker.
            default: {
                m50 composer = (m50) p2;
                int i = (int) p3;
                final Context context = this.context;
                final MutableState settings = (MutableState) this.settings;
                boolean changed;
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    // This group writes through SettingsWriter 23 and 24, with
                    // LockAppearanceAdapter 14 and ColorPickerLambda 5 for the picker.
                    boolean on = SettingsComponents.readIntPref(settings, "notify_card_tint") != 0;
                    changed = composer.h(context);
                    Object onTint = composer.K();
                    if (changed || onTint == zl.a) {
                        SettingsWriter action = new SettingsWriter(23); action.context = context; action.store = settings; composer.f0(action); onTint = action;
                    }
                    SettingRows.switchRow("通知页染色", "展开通知时染底色与媒体卡", on, false, null, (q40) onTint, composer, 438);
                    List labels = SettingsComponents.tintLabels;
                    int bi = kb.c0(SettingsComponents.tintColors, SettingsComponents.readIntPref(settings, "notify_card_bg"));
                    // A notify_card_bg value that backgroundValues does not contain shows the
                    // first background label.
                    int ix = bi >= 0 ? bi : 0;
                    changed = composer.h(context);
                    Object onBackground = composer.K();
                    if (changed || onBackground == zl.a) {
                        SettingsWriter action = new SettingsWriter(24); action.context = context; action.store = settings; composer.f0(action); onBackground = action;
                    }
                    SettingRows.choiceRow("底色", "通知页与媒体卡底色", labels, ix, false, null, (q40) onBackground, composer, 438);
                    Object onPick = composer.K();
                    if (onPick == zl.a) {
                        onPick = new LockAppearanceAdapter(settings, 14);
                        composer.f0(onPick);
                    }
                    q40 pickAction = (q40) onPick;
                    changed = composer.h(context);
                    Object onColor = composer.K();
                    if (changed || onColor == zl.a) {
                        onColor = new ColorPickerLambda(context, settings, 5);
                        composer.f0(onColor);
                    }
                    SettingsComponents.showColorStylePicker("notify_card_bg", "notify_card_bg_pick", (Callback) pickAction, (u40) onColor, composer, 438);
                } else {
                    composer.Q();
                }
                return gv1.a;
            }
        }
    }
}

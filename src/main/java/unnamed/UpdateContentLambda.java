/*
 * Composable content lambda whose tag chooses the part drawn: tag 0 shows a title string and hosts
 * a second instance with tag 1, and any other tag draws an action button. The parent copies its
 * scope, context, progress counter, checking flag and request state into the child, so both read
 * the same state objects. The button shows a progress slot while progress.count() is zero or more,
 * is enabled only when no check is running and the count is negative, and gets a click callback
 * remembered against scope and context. Its icon is built once and cached in IconCache.updateIcon.
 */
package unnamed;

import android.content.Context;

import io.github.dalvilor.R;

import java.util.List;

public final class UpdateContentLambda implements ContentFunction {
    /**
     * Fixed per instance; 0 selects the title branch and every other value the button branch.
     */
    public final int tag;
    public CoroutineScope scope;
    public Context context;
    /**
     * progress, checking and request are shared by reference with any child made by tag 0 and,
     * except progress, with the click callback.
     */
    public CounterState progress;
    public MutableState checking;
    public MutableState request;

    public UpdateContentLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object changedObj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.tag) {
            case 0:
                Composer2 composer3 = (Composer2) composerObj;
                int changed = (Integer) changedObj;
                // When shouldExecute returns false the group is skipped with skipToGroupEnd; its
                // second argument is false only when changed has bit 0x10 set and bit 0x01 clear,
                // e.g. 16 or 48.
                if (composer3.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Titles.title(Strings.stringResource(R.string.alert_dialog_title, composer3), null, composer3, 0);
                    // A new child is made on every run of this body and given the same state
                    // references, so the button sees the objects held here.
                    UpdateContentLambda content = new UpdateContentLambda(1);
                    content.scope = this.scope;
                    content.context = this.context;
                    content.progress = this.progress;
                    content.checking = this.checking;
                    content.request = this.request;
                    // The child is wrapped by Helpers.composableLambda under a fixed key and
                    // passed with the main dispatcher to launchedEffect.
                    Components.launchedEffect(
                            AppDispatchers.MAIN,
                            Helpers.composableLambda(1740038129, content, composer3),
                            composer3,
                            24582,
                            14
                    );
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer2 composer4 = (Composer2) composerObj;
                int changed2 = (Integer) changedObj;
                // Same skip rule as the title branch.
                if (composer4.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    String title = Strings.stringResource(R.string.alert_dialog_on_confirm_button, composer4);
                    // Lazy static cache: the icon is built on the first run that finds
                    // IconCache.updateIcon null and reused on later runs.
                    ImageVector vector = IconCache.updateIcon;
                    if (vector == null) {
                        // Named Update.Regular, with 24 by 24 size arguments and 1225.2 by 1225.2
                        // viewport arguments; every coordinate below lies within 1225.2.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Update.Regular", 24.0f, 24.0f, 1225.2f, 1225.2f, 0L, 0, false, 224);
                        int i2 = PathDefaults.DEFAULT;
                        // All path data is added inside this single group, which finishGroups
                        // closes before build.
                        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1225.2f, EmptyItems.DEFAULT);
                        // First subpath: twelve curves that end back at the start point (1123.1,
                        // 612.1), then ClosePath.
                        PathSegment pathData = new MoveTo(1123.1f, 612.1f);
                        PathSegment pathData2 = new CurveTo(1123.1f, 751.1f, 1054.6f, 868.1f);
                        PathSegment pathData3 = new CurveTo(986.1f, 985.1f, 869.1f, 1054.1f);
                        PathSegment pathData4 = new CurveTo(752.1f, 1123.1f, 613.1f, 1123.1f);
                        PathSegment pathData5 = new CurveTo(474.1f, 1123.1f, 357.1f, 1054.1f);
                        PathSegment pathData6 = new CurveTo(240.1f, 985.1f, 171.1f, 868.1f);
                        PathSegment pathData7 = new CurveTo(102.1f, 751.1f, 102.1f, 612.1f);
                        PathSegment pathData8 = new CurveTo(102.1f, 473.1f, 171.1f, 356.1f);
                        PathSegment pathData9 = new CurveTo(240.1f, 239.1f, 357.1f, 170.6f);
                        PathSegment pathData10 = new CurveTo(474.1f, 102.1f, 613.1f, 102.1f);
                        PathSegment pathData11 = new CurveTo(752.1f, 102.1f, 869.1f, 170.6f);
                        PathSegment pathData12 = new CurveTo(986.1f, 239.1f, 1054.6f, 356.1f);
                        PathSegment pathData13 = new CurveTo(1123.1f, 473.1f, 1123.1f, 612.1f);
                        ClosePath pathData14 = ClosePath.INSTANCE;
                        // Second subpath, also returning to its start (188.1, 612.1) through
                        // twelve curves; its ClosePath is the shared pathData14 placed after
                        // pathData27 in the array.
                        PathSegment pathData15 = new MoveTo(188.1f, 612.1f);
                        PathSegment pathData16 = new CurveTo(188.1f, 728.1f, 245.1f, 825.6f);
                        PathSegment pathData17 = new CurveTo(302.1f, 923.1f, 399.6f, 980.1f);
                        PathSegment pathData18 = new CurveTo(497.1f, 1037.1f, 613.1f, 1037.1f);
                        PathSegment pathData19 = new CurveTo(729.1f, 1037.1f, 826.6f, 980.1f);
                        PathSegment pathData20 = new CurveTo(924.1f, 923.1f, 981.1f, 825.6f);
                        PathSegment pathData21 = new CurveTo(1038.1f, 728.1f, 1038.1f, 612.1f);
                        PathSegment pathData22 = new CurveTo(1038.1f, 497.1f, 981.1f, 399.6f);
                        PathSegment pathData23 = new CurveTo(924.1f, 302.1f, 826.6f, 244.6f);
                        PathSegment pathData24 = new CurveTo(729.1f, 187.1f, 613.1f, 187.1f);
                        PathSegment pathData25 = new CurveTo(497.1f, 187.1f, 399.6f, 244.6f);
                        PathSegment pathData26 = new CurveTo(302.1f, 302.1f, 245.1f, 399.6f);
                        PathSegment pathData27 = new CurveTo(188.1f, 497.1f, 188.1f, 612.1f);
                        // Third subpath mixes lines, horizontal and vertical moves and curves,
                        // ending at its start (656.1, 375.1) before the final ClosePath.
                        PathSegment pathData28 = new MoveTo(656.1f, 375.1f);
                        PathSegment pathData29 = new HorizontalTo(735.1f);
                        PathSegment pathData30 = new LineTo(782.1f, 609.1f);
                        PathSegment pathData31 = new CurveTo(790.1f, 601.1f, 800.6f, 599.6f);
                        PathSegment pathData32 = new CurveTo(811.1f, 598.1f, 821.1f, 608.1f);
                        PathSegment pathData33 = new LineTo(843.1f, 630.1f);
                        PathSegment pathData34 = new CurveTo(853.1f, 640.1f, 851.6f, 650.6f);
                        PathSegment pathData35 = new CurveTo(850.1f, 661.1f, 843.1f, 668.1f);
                        PathSegment pathData36 = new LineTo(648.1f, 864.1f);
                        PathSegment pathData37 = new CurveTo(633.1f, 879.1f, 613.6f, 879.6f);
                        PathSegment pathData38 = new CurveTo(594.1f, 880.1f, 580.1f, 866.1f);
                        PathSegment pathData39 = new LineTo(383.1f, 668.1f);
                        PathSegment pathData40 = new CurveTo(375.1f, 660.1f, 374.6f, 650.6f);
                        PathSegment pathData41 = new CurveTo(374.1f, 641.1f, 383.1f, 631.1f);
                        PathSegment pathData42 = new LineTo(403.1f, 609.1f);
                        PathSegment pathData43 = new CurveTo(413.1f, 598.1f, 424.1f, 599.1f);
                        PathSegment pathData44 = new CurveTo(435.1f, 600.1f, 444.1f, 609.1f);
                        PathSegment pathData45 = new LineTo(570.1f, 735.1f);
                        PathSegment pathData46 = new HorizontalTo(375.1f);
                        PathSegment pathData47 = new CurveTo(570.1f, 361.1f, 577.6f, 353.1f);
                        PathSegment pathData48 = new CurveTo(585.1f, 345.1f, 598.1f, 345.1f);
                        PathSegment pathData49 = new VerticalTo(626.1f);
                        PathSegment pathData50 = new CurveTo(641.1f, 345.1f, 648.6f, 353.1f);
                        PathSegment pathData51 = new CurveTo(656.1f, 361.1f, 656.1f, 375.1f);
                        // Segments are drawn in array order, and ClosePath.INSTANCE appears three
                        // times, once after each subpath.
                        PathSegment[] pathDataArray = new PathSegment[]{
                                pathData,
                                pathData2,
                                pathData3,
                                pathData4,
                                pathData5,
                                pathData6,
                                pathData7,
                                pathData8,
                                pathData9,
                                pathData10,
                                pathData11,
                                pathData12,
                                pathData13,
                                pathData14,
                                pathData15,
                                pathData16,
                                pathData17,
                                pathData18,
                                pathData19,
                                pathData20,
                                pathData21,
                                pathData22,
                                pathData23,
                                pathData24,
                                pathData25,
                                pathData26,
                                pathData27,
                                pathData14,
                                pathData28,
                                pathData29,
                                pathData30,
                                pathData31,
                                pathData32,
                                pathData33,
                                pathData34,
                                pathData35,
                                pathData36,
                                pathData37,
                                pathData38,
                                pathData39,
                                pathData40,
                                pathData41,
                                pathData42,
                                pathData43,
                                pathData44,
                                pathData45,
                                pathData46,
                                pathData47,
                                pathData48,
                                pathData49,
                                pathData50,
                                pathData51,
                                pathData14
                        };
                        List listOf = ListFactory.asList(pathDataArray);
                        // Adds the segments as one path painted with a SolidColor of Anim.BLACK.
                        ImageVectorBuilder.addPath(builder, listOf, 0, new SolidColor(Anim.BLACK), 1.0f, null, 0.0f, 0.0f, 0, 16356);
                        builder.finishGroups();
                        vector = builder.build();
                        // Stored before use so later compositions skip the whole build.
                        IconCache.updateIcon = vector;
                    }
                    ComposableSlot slotContent;
                    // Progress takes priority: a count of zero or more shows the progress slot
                    // even while checking is true.
                    if (progress.count() >= 0) {
                        // Each branch opens and closes its own group key so the composer can tell
                        // which branch ran on the previous pass.
                        composer4.startGroup(1516116404);
                        // The slot lambda reads the same progress counter.
                        SettingsLambda settingsLambda = new SettingsLambda(16);
                        settingsLambda.counterState = this.progress;
                        slotContent = Helpers.composableLambda(1929209559, settingsLambda, composer4);
                        composer4.endGroup(false);
                    } else if (((Boolean) checking.getValue()).booleanValue()) {
                        composer4.startGroup(1516984993);
                        composer4.endGroup(false);
                        // While checking with no progress, an empty content slot is passed instead
                        // of null.
                        slotContent = ListFactory.EMPTY_CONTENT;
                    } else {
                        composer4.startGroup(1517407957);
                        composer4.endGroup(false);
                        // Idle: no slot content.
                        slotContent = null;
                    }
                    // Example: checking false and count -1 enable the button; a count of 0 or
                    // checking true disables it.
                    boolean enabled = !((Boolean) checking.getValue()).booleanValue() && progress.count() < 0;
                    // Uses | rather than || so both changed() calls run on every pass and each
                    // records its key.
                    boolean keysChanged = composer4.changed(this.scope) | composer4.changed(this.context);
                    Object onClick = composer4.rememberedValue();
                    // Only scope and context are keys. New checking or request states reach a
                    // remembered callback only when one of those keys also changes, or when
                    // nothing has been remembered yet.
                    if (keysChanged || onClick == ComposerCompanion.EMPTY) {
                        // The callback gets scope, checking, context and request, but not
                        // progress.
                        ActionCallbackLambda callback = new ActionCallbackLambda(2);
                        onClick = callback;
                        callback.scope = this.scope;
                        callback.checking = this.checking;
                        callback.context = this.context;
                        callback.request = this.request;
                        composer4.updateRememberedValue(onClick);
                    }
                    // Passes the built or cached vector, the chosen slot, the enabled flag and the
                    // remembered callback; the nulls, 0.0f and trailing ints are fixed arguments.
                    Titles.actionButton(title, vector, null, null, 0.0f, slotContent, enabled, (Disposable) onClick, composer4, 0, 28);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}

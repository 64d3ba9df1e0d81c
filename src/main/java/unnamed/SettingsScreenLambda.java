/*
 * Seven composable bodies of the settings UI share one class, picked by caseId, each reading its
 * inputs from three untyped capture fields and from the scope, composer and change flags passed to
 * invoke. Every body first derives from the flags whether the composer must run it, and otherwise
 * calls skipToGroupEnd. Cases 0 and 3 emit layout nodes by starting a reusable node, creating or
 * reusing it, then setting measure policy, local map, key hash and modifier. Click and update
 * handlers are kept in composer slots and rebuilt only when a key changes or the slot still holds
 * the empty marker.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Composable lambda bodies of the settings screens; {@link #caseId} selects which one runs.
 */
public final class SettingsScreenLambda implements StateCollector {
    /**
     * The three capture fields have no fixed type; each case casts them to its own inputs, such as
     * a state holder, a tab list or three strings, so whoever fills them must match caseId or the
     * casts fail.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;
    /**
     * Fixed at construction; values 0 through 5 select their case and any other value runs the
     * default icon-button body.
     */
    public final int caseId;

    public SettingsScreenLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * scopeArg, composerArg and changedArg are cast unchecked, so an argument of the wrong type
     * raises ClassCastException at the chosen case's first cast.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // changedArg holds the caller's packed change flags.
        // Every branch returns UnitValue.INSTANCE.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Each remember block compares rememberedValue against this marker, so a handler is built
        // the first time its slot is reached.
        EmptyMarker emptyMarker = MarkerHolder.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 0: {
                // Case 0: the first capture is the state that both the header click handler
                // receives and the expanded check below reads; the second feeds the arrow's
                // graphics layer; the third goes to both link handlers.
                final MutableState mutableState = (MutableState) this.capturedFirst;
                final ReadableState iconState = (ReadableState) this.capturedSecond;
                final Callback openLink = (Callback) this.capturedThird;
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer2 composer = (Composer2) composerArg;
                int intValue = (Integer) changedArg;
                // getClass throws NullPointerException for a null scope before anything is
                // composed.
                scope.getClass();
                // Bit 0 of the flags goes through as the first argument; the second is false only
                // when the bits under mask 17 read exactly 16. Example: flags 16 give 16 & 17 =
                // 16, so false; flags 0 give 0, so true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                    // The header handler is keyed on the state object: a different state instance,
                    // or an empty slot, builds a fresh OnClick bound to it, otherwise the cached
                    // one is reused.
                    boolean changed = composer.changed(mutableState);
                    Object onHeaderClick = composer.rememberedValue();
                    if (changed || onHeaderClick == emptyMarker) {
                        OnClick onClick = new OnClick(16);
                        onHeaderClick = onClick;
                        onClick.state = mutableState;
                        // Orders the store into the captured field before the store that hands the
                        // handler to the composer, so a reader of the slot sees the field already
                        // set; every remember block here uses the same fence.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onHeaderClick);
                    }
                    // The header modifier chains full width, the cached click handler and
                    // symmetric padding of 18 and 14.
                    UiModifier headerModifier = LayoutHelpers.paddingSymmetric(CoroutineRunner.clickable(fillMaxWidth, false, null, null, null, (Disposable) onHeaderClick, 15), 18f, 14f);
                    VerticalAlignment centerVertically = UiConstants.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ListFactory.horizontalStart, centerVertically, composer, 48);
                    // Key hash, local map and materialized modifier are read before
                    // startReusableNode and written into the node once it is created or reused.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = MathUtils.materializeModifier(composer, headerModifier);
                    NodeFactory.INSTANCE.getClass();
                    composer.startReusableNode();
                    // inserting selects createNode for a group that is new in this composition and
                    // useNode to take over the node already recorded.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                    // Setters run in the order measure policy, local map, key hash, modifier;
                    // every node block in this class keeps that order.
                    NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = UiConstants.setLocalMap;
                    NodeUpdater.update(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = UiConstants.setKeyHash;
                    NodeUpdater.update(setKeyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.afterKeyHash(composer);
                    NodeSetter setModifier = UiConstants.setModifier;
                    NodeUpdater.update(setModifier, composer, materialized);
                    ImagePainter avatar = CoroutineUtils2.painterResource(2131034113, composer);
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    // The avatar is sized to 56, clipped to a circle and cropped to fill it.
                    Widgets.Image(avatar, "开发者头像", DrawModifiers.clip(SizeModifiers.size(modifier2, 56f), Shapes.CIRCLE), null, ContentScales.CROP, 0f, null, composer, 24632, 104);
                    UiModifier textPadding = LayoutHelpers.padding(modifier2, 14f, 0f, 0f, 0f, 14);
                    VerticalArrangement top = ListFactory.verticalTop;
                    HorizontalAlignment start = UiConstants.start;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap2 = composer.currentLocalMap();
                    UiModifier materialized2 = MathUtils.materializeModifier(composer, textPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.update(setLocalMap, composer, localMap2);
                    // The column sets its key hash through updateKeyHash rather than the
                    // update-then-afterKeyHash pair used for the row.
                    NodeKeyHelper.updateKeyHash(hashCode2, composer, setKeyHash, composer);
                    NodeUpdater.update(setModifier, composer, materialized2);
                    long nameSize = TextUnits.sp(19);
                    FontWeight bold = FontWeight.BOLD;
                    // Colors are consumed from the theme local at each use, so name and handle
                    // follow whatever palette is provided above this composition.
                    ProvidableLocal colors = ThemeLocals.COLORS;
                    TextViews.text("kestrel", null, ((ColorPalette) composer.consume(colors)).primaryText(), nameSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    UiModifier handlePadding = LayoutHelpers.padding(modifier2, 0f, 1f, 0f, 0f, 13);
                    long handleSize = TextUnits.sp(14);
                    TextViews.text("@kestrel42", handlePadding, ((ColorPalette) composer.consume(colors)).secondaryText(), handleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    // Closes the text column; true pairs with startReusableNode, while groups
                    // opened with startGroup close with false.
                    composer.endGroup(true);
                    // A weight-1 spacer takes the free width, so the arrow sits at the end of the
                    // row.
                    NodeUpdater.spacer(composer, new WeightModifier(1f, true));
                    VectorIcon arrow = LayoutHelpers.arrowIcon();
                    UiModifier arrowPadding = LayoutHelpers.padding(modifier2, 12f, 0f, 0f, 0f, 14);
                    // The arrow's layer lambda is keyed on iconState, not on the expanded state.
                    boolean changed2 = composer.changed(iconState);
                    // expanded is the same object as mutableState; its value is read only after
                    // the header row has closed.
                    ReadableState expanded = mutableState;
                    Object arrowLayer = composer.rememberedValue();
                    if (changed2 || arrowLayer == emptyMarker) {
                        IconStateLambda iconLambda = new IconStateLambda(2);
                        arrowLayer = iconLambda;
                        iconLambda.angle = iconState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(arrowLayer);
                    }
                    IconViews.icon(arrow, null, DrawModifiers.graphicsLayer(arrowPadding, (Callback) arrowLayer), ((ColorPalette) composer.consume(colors)).secondaryText(), composer, 48, 0);
                    // Closes the header row, so the link column is emitted after the row rather
                    // than inside it.
                    composer.endGroup(true);
                    // Each outcome opens its own keyed group, the false one empty, so the two
                    // branches keep distinct group structure when the value flips.
                    if (((Boolean) expanded.getValue()).booleanValue()) {
                        composer.startGroup(-1081044717);
                        UiModifier linksPadding = LayoutHelpers.padding(modifier2, 0f, 0f, 0f, 8f, 7);
                        ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        UiModifier materialized3 = MathUtils.materializeModifier(composer, linksPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, columnPolicy2);
                        NodeUpdater.update(setLocalMap, composer, localMap3);
                        NodeKeyHelper.updateKeyHash(hashCode3, composer, setKeyHash, composer);
                        NodeUpdater.update(setModifier, composer, materialized3);
                        // Both link handlers are keyed on openLink and differ only in the case id
                        // given to LinkClickLambda.
                        VectorIcon linkIcon = CoroutineUtils2.externalIcon();
                        boolean changed3 = composer.changed(openLink);
                        Object onGitHub = composer.rememberedValue();
                        if (changed3 || onGitHub == emptyMarker) {
                            LinkClickLambda linkClick = new LinkClickLambda(0);
                            onGitHub = linkClick;
                            linkClick.openLink = openLink;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onGitHub);
                        }
                        LinkRows.linkRow("GitHub", null, "kestrel42/Hyper-DalviLor", linkIcon, 26f, null, false, (Disposable) onGitHub, composer, 24582, 98);
                        VectorIcon linkIcon2 = CoroutineUtils2.externalIcon();
                        boolean changed4 = composer.changed(openLink);
                        Object onBlog = composer.rememberedValue();
                        if (changed4 || onBlog == emptyMarker) {
                            LinkClickLambda linkClick = new LinkClickLambda(1);
                            onBlog = linkClick;
                            linkClick.openLink = openLink;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onBlog);
                        }
                        LinkRows.linkRow("Blog", null, "blog.kestrel.example", linkIcon2, 26f, null, false, (Disposable) onBlog, composer, 24966, 98);
                        // The link column node closes with true, then the keyed expanded group
                        // closes with false.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1080376822);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing is emitted when skipping; the groups from the last run stand as they
                    // were.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                // Case 1: a navigation bar over the captured list, with the tabs host giving the
                // current page and the scope handed to each click handler.
                final Iterable iterable = (List) this.capturedFirst;
                final TabsHost tabsHost = (TabsHost) this.capturedSecond;
                final LifecycleScope lifecycleScope = (LifecycleScope) this.capturedThird;
                RowLayoutScope rowScope = (RowLayoutScope) scopeArg;
                Composer2 composer2 = (Composer2) composerArg;
                int intValue2 = (Integer) changedArg;
                rowScope.getClass();
                // With neither bit 2 nor bit 4 set, no verdict on the row scope came in, so it is
                // compared here: 4 means changed, 2 unchanged. Example: flags 16 with an unchanged
                // scope become 18.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(rowScope) ? 4 : 2;
                }
                // Mask 19 now covers the scope bits: flags 18 give 18 & 19 = 18, so without bit 0
                // the body can skip; flags 20 give 16, so it runs.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        // index counts from 0 with the loop and turns negative only after wrapping
                        // past Integer.MAX_VALUE items; throw null ends that path even if the
                        // helper returns.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        TabItem tabItem = (TabItem) item;
                        // A tab is selected when the pager's current page equals its position in
                        // the list.
                        boolean selected = tabsHost.pagerState.currentPage.getIntValue() == index;
                        // The non-short-circuit | makes all four changed checks run on every pass,
                        // so the composer sees the same sequence of comparisons whether or not an
                        // earlier key changed.
                        boolean changed = composer2.changedBoolean(true) | composer2.changedInstance(lifecycleScope) | composer2.changed(tabsHost) | composer2.changedInt(index);
                        Object onTabClick = composer2.rememberedValue();
                        if (changed || onTabClick == emptyMarker) {
                            // Each tab's handler captures the scope, the host and that tab's own
                            // index, so handlers are cached per tab position.
                            TabClickLambda tabClick = new TabClickLambda(1);
                            onTabClick = tabClick;
                            tabClick.scope = lifecycleScope;
                            tabClick.tabsHost = tabsHost;
                            tabClick.page = index;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onTabClick);
                        }
                        // Only the scope bits under mask 14 pass to the item; flags 18 pass on 2.
                        NavigationBars.item(rowScope, selected, (Disposable) onTabClick, tabItem.icon, StringResources.string(tabItem.labelRes, composer2), null, false, null, composer2, intValue2 & 14);
                        index = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                // Case 2: a tab row over an ArrayList of entries; the second capture is called to
                // get the selected index and the third receives selections.
                final ArrayList arrayList = (ArrayList) this.capturedFirst;
                final Disposable selectedIndex = (Disposable) this.capturedSecond;
                final Callback onSelect = (Callback) this.capturedThird;
                RowLayoutScope rowScope2 = (RowLayoutScope) scopeArg;
                Composer2 composer3 = (Composer2) composerArg;
                int intValue3 = (Integer) changedArg;
                rowScope2.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(rowScope2) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // size is read once, so the loop covers the entries present when it starts;
                    // position walks the list and index counts the same steps for the overflow
                    // check and the handlers.
                    int size = arrayList.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object next = arrayList.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        TabEntry tabEntry = (TabEntry) next;
                        // The selected index is fetched anew for each entry by invoking the second
                        // capture.
                        boolean selected = ((Number) selectedIndex.invoke()).intValue() == index;
                        // The select handler is keyed on onSelect and the entry's index, the same
                        // pair it captures.
                        boolean changed = composer3.changed(onSelect) | composer3.changedInt(index);
                        Object onTabSelect = composer3.rememberedValue();
                        if (changed || onTabSelect == emptyMarker) {
                            SelectIndexLambda selectIndex = new SelectIndexLambda(0);
                            onTabSelect = selectIndex;
                            selectIndex.onSelect = onSelect;
                            selectIndex.index = index;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(onTabSelect);
                        }
                        Disposable onClick = (Disposable) onTabSelect;
                        UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 0f, 2);
                        // The content lambda is rebuilt on every pass rather than cached, then
                        // wrapped by ComposableLambdas.create with a fixed key.
                        TabContentLambda tabContent = new TabContentLambda(6);
                        tabContent.tab = tabEntry;
                        VarHandle.storeStoreFence();
                        // The scope bits under mask 14 are ORed with a constant flag set before
                        // being passed on.
                        ShaderGlowKt.Indicator(rowScope2, selected, onClick, fillWidth, ComposableLambdas.create(-1960872558, tabContent, composer3), composer3, (intValue3 & 14) | 27648);
                        index = nextIndex;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                // Case 3: a diagnostics panel in a visibility scope, reading a nullable report
                // from the first capture; the second and third captures serve only the copy
                // handler.
                final NodeSetter setModifier = UiConstants.setModifier;
                final NodeSetter setKeyHash = UiConstants.setKeyHash;
                final NodeSetter setLocalMap = UiConstants.setLocalMap;
                final NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                final VerticalArrangement top = ListFactory.verticalTop;
                final LifecycleScope lifecycleScope = (LifecycleScope) this.capturedSecond;
                final Context context = (Context) this.capturedThird;
                final ReadableState mutableState2 = (MutableState) this.capturedFirst;
                final VisibilityScope visibilityScope = (VisibilityScope) scopeArg;
                final Composer2 composer4 = (Composer2) composerArg;
                int intValue4 = (Integer) changedArg;
                final HorizontalAlignment start = UiConstants.start;
                visibilityScope.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    UiModifier contentPadding = LayoutHelpers.paddingSymmetric(modifier, 18f, 4f);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer4, 0);
                    int hashCode4 = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap localMap4 = composer4.currentLocalMap();
                    UiModifier materialized4 = MathUtils.materializeModifier(composer4, contentPadding);
                    NodeFactory.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer4, columnPolicy);
                    NodeUpdater.update(setLocalMap, composer4, localMap4);
                    NodeUpdater.update(setKeyHash, composer4, Integer.valueOf(hashCode4));
                    NodeUpdater.afterKeyHash(composer4);
                    NodeUpdater.update(setModifier, composer4, materialized4);
                    // The report is read once; null selects the hint text, otherwise the snapshot
                    // lines, events and copy row are shown.
                    DiagReport diagReport = (DiagReport) mutableState2.getValue();
                    if (diagReport != null) {
                        composer4.startGroup(-1387266517);
                        composer4.startGroup(-183297129);
                        // Each snapshot entry becomes one key = value line in the map's iteration
                        // order; keys and values must be strings, else the casts fail. Example:
                        // key a with value 1 prints a = 1.
                        Iterator it5 = diagReport.snapshot.entrySet().iterator();
                        FontFamily monospace;
                        while (true) {
                            boolean hasNext = it5.hasNext();
                            // monospace is assigned before the hasNext test, so it is set even for
                            // an empty snapshot, and the event lines below reuse it.
                            monospace = FontFamilies.MONOSPACE;
                            if (!hasNext) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) it5.next();
                            String line = (String) entry.getKey() + " = " + (String) entry.getValue();
                            // Font size and color are consumed again for each line.
                            long fontSize = ((TypographySet) composer4.consume(TypographyLocals.TYPOGRAPHY)).bodySmall().spanStyle.fontSize;
                            TextViews.text(line, null, ((ColorPalette) composer4.consume(ThemeLocals.COLORS)).secondaryText(), fontSize, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 261994);
                        }
                        composer4.endGroup(false);
                        NodeUpdater.spacer(composer4, SizeModifiers.height(modifier, 8f));
                        TextViews.text("事件（新 → 旧）", null, ((ColorPalette) composer4.consume(ThemeLocals.COLORS)).secondaryText(), ((TypographySet) composer4.consume(TypographyLocals.TYPOGRAPHY)).bodySmall().spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262122);
                        // The events column gets height bounds 0 and 260 from heightIn and scrolls
                        // vertically with a remembered scroll state.
                        UiModifier scrollArea = LayoutHelpers.verticalScroll(SizeModifiers.heightIn(modifier, 0f, 260f, 1), LayoutHelpers.rememberScrollState(composer4));
                        ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(top, start, composer4, 0);
                        int hashCode5 = Long.hashCode(composer4.compoundKeyHash);
                        LocalMap localMap5 = composer4.currentLocalMap();
                        UiModifier materialized5 = MathUtils.materializeModifier(composer4, scrollArea);
                        NodeFactory.INSTANCE.getClass();
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode();
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer4, columnPolicy2);
                        NodeUpdater.update(setLocalMap, composer4, localMap5);
                        NodeUpdater.update(setKeyHash, composer4, Integer.valueOf(hashCode5));
                        NodeUpdater.afterKeyHash(composer4);
                        NodeUpdater.update(setModifier, composer4, materialized5);
                        composer4.startGroup(-1078825236);
                        List events = diagReport.events;
                        // The reversed view's source is set and fenced before listIterator is
                        // called on it.
                        ReversedListView reversedEvents = new ReversedListView(1);
                        reversedEvents.source = events;
                        VarHandle.storeStoreFence();
                        ListIterator eventIterator = reversedEvents.listIterator(0);
                        // Walk the events from the newest to the oldest.
                        while (true) {
                            // The loop steps the reverse iterator's delegate directly with
                            // hasPrevious and previous; the cast requires listIterator to return a
                            // ReverseIterator.
                            ListIterator delegate = (ListIterator) ((ReverseIterator) eventIterator).delegate;
                            if (!delegate.hasPrevious()) {
                                break;
                            }
                            String event = (String) delegate.previous();
                            long fontSize = ((TypographySet) composer4.consume(TypographyLocals.TYPOGRAPHY)).bodySmall().spanStyle.fontSize;
                            TextViews.text(event, null, ((ColorPalette) composer4.consume(ThemeLocals.COLORS)).primaryText(), fontSize, null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 261994);
                        }
                        composer4.endGroup(false);
                        // Closes the scrolling events column; the group closed just above was the
                        // one opened inside it.
                        composer4.endGroup(true);
                        NodeUpdater.spacer(composer4, SizeModifiers.height(modifier, 8f));
                        // The copy handler is keyed on scope and context; it captures the state
                        // holder, not the report value read above.
                        boolean changed = composer4.changedInstance(lifecycleScope) | composer4.changedInstance(context);
                        Object onCopy = composer4.rememberedValue();
                        if (changed || onCopy == emptyMarker) {
                            CopyReportLambda copyReport = new CopyReportLambda(8);
                            onCopy = copyReport;
                            copyReport.scope = lifecycleScope;
                            copyReport.context = context;
                            copyReport.reportState = mutableState2;
                            VarHandle.storeStoreFence();
                            composer4.updateRememberedValue(onCopy);
                        }
                        SettingsRows.actionRow(null, "复制报告", null, "复制全部状态与事件，通过微信等发给开发者", null, null, null, null, null, (Disposable) onCopy, null, false, false, null, composer4, 3120, 0, 32245);
                        // Closes the keyed group of the report branch.
                        composer4.endGroup(false);
                    } else {
                        // The no-report branch opens a group with a different key, so the two
                        // branches stay structurally distinct.
                        composer4.startGroup(-1387704640);
                        TextViews.text("还没有回传记录。请先把上方「调试日志」打开，然后灭屏再亮屏触发一次锁屏，复现问题后回到这里展开。若刚打开开关，等 2 秒左右再展开。", null, ((ColorPalette) composer4.consume(ThemeLocals.COLORS)).secondaryText(), ((TypographySet) composer4.consume(TypographyLocals.TYPOGRAPHY)).bodySmall().spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262122);
                        composer4.endGroup(false);
                    }
                    // Closes the outer content column opened before the report check.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                // Case 4: three captured strings fill an info card of four label/value rows whose
                // labels come from string resources.
                final String systemVersion = (String) this.capturedFirst;
                final String frameworkLabel = (String) this.capturedSecond;
                final String deviceModel = (String) this.capturedThird;
                InfoScope infoScope = (InfoScope) scopeArg;
                Composer2 composer8 = (Composer2) composerArg;
                int intValue5 = (Integer) changedArg;
                infoScope.getClass();
                if (composer8.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The second row's value is a literal; the other three values are the captured
                    // strings.
                    Pair[] pairArr = new Pair[4];
                    String label = StringResources.string(2131361931, composer8);
                    pairArr[0] = new Pair(label, systemVersion);
                    String label1 = StringResources.string(2131361805, composer8);
                    pairArr[1] = new Pair(label1, "0.3.5 (15)");
                    String label2 = StringResources.string(2131361943, composer8);
                    pairArr[2] = new Pair(label2, frameworkLabel);
                    String label3 = StringResources.string(2131361825, composer8);
                    pairArr[3] = new Pair(label3, deviceModel);
                    InfoLists.infoCard(ListFactory.listOf(pairArr), null, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                // Case 5: cover widget settings; settings holds the stored preferences read
                // through readIntPref, radius the current corner radius, and context goes into
                // each update handler.
                final Context context = (Context) this.capturedSecond;
                final MutableState settings = (MutableState) this.capturedFirst;
                final MutableState radius = (MutableState) this.capturedThird;
                final ComposeScope scope2 = (ComposeScope) scopeArg;
                final Composer2 composer10 = (Composer2) composerArg;
                int intValue6 = (Integer) changedArg;
                scope2.getClass();
                if (composer10.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // A stored value of 0 turns the switch off; any other value turns it on.
                    boolean coverPop = SettingsComponents.readIntPref(settings, "cover_pop") != 0;
                    boolean changed = composer10.changedInstance(context);
                    Object onCoverPop = composer10.rememberedValue();
                    // Each preference update lambda is keyed on context only. It captures
                    // settings when created, but a new state object alone does not rebuild
                    // it.
                    if (changed || onCoverPop == emptyMarker) {
                        // Each setting gets its own WidgetPrefSetter case id, 6 through 10 across
                        // this screen.
                        WidgetPrefSetter update = new WidgetPrefSetter(6);
                        onCoverPop = update;
                        update.context = context;
                        update.state = settings;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onCoverPop);
                    }
                    SettingRows.switchRow("封面弹入", "换歌时封面缩放弹入", coverPop, false, null, (Callback) onCoverPop, composer10, 438);
                    int scale = SettingsComponents.readIntPref(settings, "cover_scale_percent");
                    // Scale runs 10 to 300 with a % suffix; width and height below run 0 to 600
                    // and spacing 0 to 160.
                    IntRange scaleRange = new IntRange(10, 300, 1);
                    boolean changed1 = composer10.changedInstance(context);
                    Object onScale = composer10.rememberedValue();
                    if (changed1 || onScale == emptyMarker) {
                        WidgetPrefSetter update = new WidgetPrefSetter(7);
                        onScale = update;
                        update.context = context;
                        update.state = settings;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onScale);
                    }
                    SettingsComponents.showSliderSetting("缩放", scale, scaleRange, "%", 0, (Callback) onScale, composer10, 3078, 16);
                    int width = SettingsComponents.readIntPref(settings, "cover_width_dp");
                    IntRange widthRange = new IntRange(0, 600, 1);
                    boolean changed2 = composer10.changedInstance(context);
                    Object onWidth = composer10.rememberedValue();
                    if (changed2 || onWidth == emptyMarker) {
                        WidgetPrefSetter update = new WidgetPrefSetter(8);
                        onWidth = update;
                        update.context = context;
                        update.state = settings;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onWidth);
                    }
                    SettingsComponents.showSliderSetting("宽度 (0=自动)", width, widthRange, null, 0, (Callback) onWidth, composer10, 6, 24);
                    int height = SettingsComponents.readIntPref(settings, "cover_height_dp");
                    IntRange heightRange = new IntRange(0, 600, 1);
                    boolean changed3 = composer10.changedInstance(context);
                    Object onHeight = composer10.rememberedValue();
                    if (changed3 || onHeight == emptyMarker) {
                        WidgetPrefSetter update = new WidgetPrefSetter(9);
                        onHeight = update;
                        update.context = context;
                        update.state = settings;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onHeight);
                    }
                    SettingsComponents.showSliderSetting("高度 (0=自动)", height, heightRange, null, 0, (Callback) onHeight, composer10, 6, 24);
                    // The slider gets the raw float while the label truncates toward zero, so 12.7
                    // shows as 12 dp.
                    float floatValue = ((Number) radius.getValue()).floatValue();
                    String radiusLabel = (int) ((Number) radius.getValue()).floatValue() + " dp";
                    // Radius is bounded to 0 through 48.
                    ClosedFloatRange radiusRange = MathUtils.floatRange(0f, 48f);
                    Object onRadiusSet = composer10.rememberedValue();
                    // With no key, this handler is created once for this slot and keeps the first
                    // radius it captured.
                    if (onRadiusSet == emptyMarker) {
                        RadiusSetLambda radiusSet = new RadiusSetLambda(13);
                        onRadiusSet = radiusSet;
                        radiusSet.radius = radius;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onRadiusSet);
                    }
                    // The unkeyed radius handler and the context-keyed one below are both passed
                    // to sliderRow.
                    Callback onRadiusChange = (Callback) onRadiusSet;
                    boolean changed5 = composer10.changedInstance(context);
                    Object onRadiusCommit = composer10.rememberedValue();
                    if (changed5 || onRadiusCommit == emptyMarker) {
                        // The second slider handler is keyed on context and captures both
                        // context and radius.
                        RadiusCommitLambda radiusCommit = new RadiusCommitLambda(0);
                        onRadiusCommit = radiusCommit;
                        radiusCommit.context = context;
                        radiusCommit.radius = radius;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onRadiusCommit);
                    }
                    SettingRows.sliderRow("圆角", "封面圆角半径", floatValue, radiusLabel, radiusRange, 47, false, onRadiusChange, (Disposable) onRadiusCommit, composer10, 1573302, 432);
                    // Spacing follows the same keyed-setter pattern as the width and height
                    // sliders.
                    int spacing = SettingsComponents.readIntPref(settings, "cover_spacing_dp");
                    IntRange spacingRange = new IntRange(0, 160, 1);
                    boolean changed6 = composer10.changedInstance(context);
                    Object onSpacing = composer10.rememberedValue();
                    if (changed6 || onSpacing == emptyMarker) {
                        WidgetPrefSetter update = new WidgetPrefSetter(10);
                        onSpacing = update;
                        update.context = context;
                        update.state = settings;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(onSpacing);
                    }
                    SettingsComponents.showSliderSetting("上间距", spacing, spacingRange, null, 0, (Callback) onSpacing, composer10, 6, 24);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // Default case: an optional icon button in a row scope; icon and click handler
                // come from the first two captures and the label goes into the button content.
                final VectorIcon icon = (VectorIcon) this.capturedFirst;
                final Disposable disposable = (Disposable) this.capturedSecond;
                final String label = (String) this.capturedThird;
                RowLayoutScope rowScope3 = (RowLayoutScope) scopeArg;
                Composer2 composer11 = (Composer2) composerArg;
                int intValue7 = (Integer) changedArg;
                rowScope3.getClass();
                if (composer11.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // If the icon or the handler is null, only an empty keyed group is emitted,
                    // kept distinct by key from the button branch.
                    if (icon == null || disposable == null) {
                        composer11.startGroup(-1695413236);
                        composer11.endGroup(false);
                    } else {
                        composer11.startGroup(-1695622734);
                        // The content lambda is rebuilt on each pass with icon and label; label is
                        // not null-checked here.
                        ComposeLambda buttonContent = new ComposeLambda(20);
                        buttonContent.first = icon;
                        buttonContent.second = label;
                        VarHandle.storeStoreFence();
                        IconButtons.iconButton(disposable, null, false, 0L, 0f, 0f, 0f, ComposableLambdas.create(-168845519, buttonContent, composer11), composer11, 100663296, 254);
                        composer11.endGroup(false);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}

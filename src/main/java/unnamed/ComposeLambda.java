/*
 * Implements one two-argument invoke that dispatches on kind to many unrelated bodies. Most cases
 * emit UI through the UiComposer passed as p1, guarded by the changed flags in p2. Others measure
 * subcompositions, track list entries, release remembered slot values, build a text context menu,
 * forward scroll deltas or start an update download. first and second hold values captured after
 * construction, and several cases build further lambda objects from them, as case 4 does by
 * creating a kind 5 instance. Every case returns UnitHolder.INSTANCE except the two measure cases,
 * 4 and 16, which return the measurer's result.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import io.github.hyperisland.compose.service.UpdateDownloadService;

import java.util.ArrayList;
import java.util.List;

// Shared two-argument lambda; kind selects which body runs, first/second hold the captured values.
public final class ComposeLambda implements SuspendAction {
    /**
     * Fixed at construction; 0 through 28 each pick a case, and any other value runs the
     * paired-block default.
     */
    public final int kind;
    /**
     * Captured values, public and unchecked; each case casts them to its own types, so a mismatch
     * throws ClassCastException only when invoke runs.
     */
    public Object first;
    public Object second;

    public ComposeLambda(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ContainerStyle style = (ContainerStyle) first;
                ComposableContent content = (ComposableContent) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // Shared guard used by most composing cases: the low bit of changed, and whether
                // its two low bits differ from 2, go to shouldExecute. For changed 2 it passes 0
                // and false; for changed 1 it passes 1 and true. When it declines, the body is
                // skipped via skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutSpec spec = LayoutDefaults.FILL_SPEC;
                    // Bundles the captured style and content so the remembered lambda can reach
                    // both; the same style is also passed directly to surface.
                    SurfaceContent surfaceContent = new SurfaceContent();
                    surfaceContent.container = style;
                    surfaceContent.content = content;
                    SurfaceComposables.surface(style, spec, null, null, 1, null, null, false, null, null, null,
                            ComposableLambdas.rememberLambda(1911251316, surfaceContent, composer), composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 1: {
                DensityScope density = (DensityScope) first;
                InsetsValue insets = (InsetsValue) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The spacer height is the insets extent converted through density.toDp, so it
                    // follows whatever the captured insets value reports on each run.
                    LayoutHelpers.spacer(composer,
                            LayoutDefaults.withHeight(LayoutDefaults.ROOT, density.toDp(insets.extent())));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 2: {
                final ItemTracker tracker = (ItemTracker) first;
                final EntryCollector collector = (EntryCollector) second;
                final int index = (Integer) p1;
                ItemEntry entry = (ItemEntry) p2;
                // Entries whose key is already in tracker.seen are ignored; only an unseen key is
                // put at index and announced by emitting on collector.updates.
                if (!tracker.seen.contains(entry.key)) {
                    collector.put(index, entry);
                    collector.updates.emit(UnitHolder.INSTANCE);
                }
                return UnitHolder.INSTANCE;
            }
            case 3: {
                UiModifier modifier = (UiModifier) first;
                SuspendAction block = (SuspendAction) second;
                UiComposer composer = (UiComposer) p1;
                // Runs without the shouldExecute guard, always composing the modifier and block
                // with flags from updateChangedFlags(1).
                ModifiedContent.compose(modifier, block, composer, ComposableLambdas.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
            }
            case 4: {
                LayoutPolicy policy = (LayoutPolicy) first;
                KeyedLambda lambda = (KeyedLambda) second;
                SubcomposeScope scope = (SubcomposeScope) p1;
                ConstraintsValue constraints = (ConstraintsValue) p2;
                // The packed constraints are stored in the scope handed to the content, and also
                // passed to measure.
                final long packed = constraints.packed;
                final ConstrainedScope constrainedScope = new ConstrainedScope();
                constrainedScope.scope = scope;
                constrainedScope.constraints = packed;
                // A kind 5 instance runs the captured lambda with constrainedScope when subcompose
                // composes it. The measure policy then lays out whatever subcompose returns under
                // the same constraints.
                final ComposeLambda content = new ComposeLambda(5);
                content.first = lambda;
                content.second = constrainedScope;
                return policy.measure(scope,
                        scope.subcompose(new KeyedLambda(-431986394, true, content), UnitHolder.INSTANCE),
                        constraints.packed);
            }
            case 5: {
                KeyedLambda lambda = (KeyedLambda) first;
                ConstrainedScope constrainedScope = (ConstrainedScope) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    lambda.call(constrainedScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 6: {
                ExtraModifier extra = (ExtraModifier) first;
                KeyedLambda lambda = (KeyedLambda) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The base modifier is combined with the captured extra before it is
                    // materialized against the composer.
                    final UiModifier combined = ComposeUtils.combine(BaseModifier.INSTANCE, extra);
                    final ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, NodeSetters.START, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKey);
                    final LocalMap locals = composer.currentLocals();
                    final UiModifier modifier = ModifierUtils.materialize(composer, combined);
                    // Emits one reusable layout node: the node is created while inserting and
                    // reused otherwise. Then the measure policy, locals, composite key and
                    // modifier are set before the content runs, and end(true) closes the node.
                    // Case 25 follows the same order with a box policy.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    LayoutHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    LayoutHelpers.set(NodeSetters.SET_LOCALS, composer, locals);
                    LayoutHelpers.set(NodeSetters.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                    LayoutHelpers.updateCompoundKey(composer);
                    LayoutHelpers.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    // The content receives ColumnContent.INSTANCE as its scope, with flag 6.
                    lambda.call(ColumnContent.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 7: {
                ItemRenderer renderer = (ItemRenderer) first;
                ItemModel model = (ItemModel) second;
                UiComposer composer = (UiComposer) p1;
                // Unguarded: the renderer always runs with the captured model and flags from
                // updateChangedFlags(1).
                renderer.render(model, composer, ComposableLambdas.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
            }
            case 8: {
                final DragHandler handler = (DragHandler) first;
                final PointerNode node = (PointerNode) second;
                final PointerChange change = (PointerChange) p1;
                PointValue value = (PointValue) p2;
                BooleanCheck check = handler.enabledCheck;
                // The listener fires only when the enabled check accepts both the current and the
                // previous pointer point; if either is rejected, the event is dropped.
                if ((Boolean) check.test(PointValue.box(change.current)) && (Boolean) check.test(PointValue.box(change.previous))) {
                    handler.listener.onEvent(handler, Converters.wrap(((NodeImpl) node).position), value);
                }
                return UnitHolder.INSTANCE;
            }
            case 9: {
                TextMenuSource source = (TextMenuSource) first;
                MenuAnchor anchor = (MenuAnchor) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The derived state is rebuilt only when source changed or nothing was
                    // remembered yet; otherwise the remembered one is reused. The menu reads the
                    // state's current value on each run.
                    boolean sourceChanged = composer.changed(source);
                    Object remembered = composer.rememberedValue();
                    if (sourceChanged || remembered == ComposerSentinel.EMPTY) {
                        remembered = DerivedStates.derived(new PropertyReference(0, source, TextMenuSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 2));
                        composer.updateRememberedValue(remembered);
                    }
                    TextMenuComposables.menu(anchor, (TextMenuData) ((StateValue) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 10: {
                MenuAnchor anchor = (MenuAnchor) first;
                TextMenuData data = (TextMenuData) second;
                UiComposer composer = (UiComposer) p1;
                TextMenuComposables.menu(anchor, data, composer, ComposableLambdas.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
            }
            case 11: {
                DisposeTracker tracker = (DisposeTracker) first;
                IndexedSlots slots = (IndexedSlots) second;
                int nodeIndex = (Integer) p1;
                Object that = p2;
                // Sorts a slot value by type. Observers are queued in tracker.pending, and
                // reusable markers are ignored. Observer holders and scope entries are first
                // recorded as removed at nodeIndex and then released. Any other value is left
                // alone.
                if (that instanceof RememberedObserver) {
                    tracker.pending.add((RememberedObserver) that);
                } else if (!(that instanceof ReusableMarker)) {
                    if (that instanceof ObserverHolder) {
                        ComposeUtils.recordRemoval(slots, nodeIndex, that);
                        tracker.release((ObserverHolder) that);
                    } else if (that instanceof ScopeEntry) {
                        ComposeUtils.recordRemoval(slots, nodeIndex, that);
                        ((ScopeEntry) that).release();
                    }
                }
                return UnitHolder.INSTANCE;
            }
            case 12: {
                ThemeScope scope = (ThemeScope) first;
                KeyedLambda lambda = (KeyedLambda) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Provides the theme scope around the captured lambda when the guard passes.
                    ModifierUtils.provideTheme(scope, null, lambda, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 13: {
                ScreenState state = (ScreenState) first;
                KeyedLambda lambda = (KeyedLambda) second;
                UiComposer composer = (UiComposer) p1;
                // Unguarded call into the screen with flags from updateChangedFlags(57).
                ScreenComposables.screen(state, lambda, composer, ComposableLambdas.updateChangedFlags(57));
                return UnitHolder.INSTANCE;
            }
            case 14: {
                ActivationState state = (ActivationState) first;
                SuspendAction content = (SuspendAction) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The active flag both keys the group and is checked by changedFlag, so
                    // flipping it opens a different keyed group and reports a change.
                    final Boolean value = (Boolean) state.active.getValue();
                    final boolean active = value;
                    composer.startKeyGroup(value);
                    final boolean activeChanged = composer.changedFlag(active);
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // Deactivating requires that no node was emitted in this group yet;
                        // otherwise ComposeErrors.fail is called.
                        if (composer.groupNodeCount != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting nothing more is done. An unchanged inactive group is
                        // skipped as a whole; a changed one is removed.
                        if (!composer.inserting) {
                            if (!activeChanged) {
                                composer.skipGroup();
                            } else {
                                // Drop the deactivated group's slots and its pending invalidations.
                                GroupReader reader = composer.reader;
                                int group = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeRecorder recorder = composer.changeRecorder;
                                // Pending changes are flushed before the remove-group operation is
                                // pushed, so the removal is recorded after them.
                                recorder.flush(false);
                                recorder.changes.operations.push(SlotOperations.REMOVE_GROUP);
                                ComposeUtils.removeRange(composer.invalidations, group, end);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is the group that reuse started
                    // from, resetting reusingGroup to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 15: {
                ItemContentFactory factory = (ItemContentFactory) first;
                CachedItem item = (CachedItem) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final ItemProvider provider = (ItemProvider) factory.provider.get();
                    int index = item.index;
                    final Object key = item.key;
                    // The cached index may be stale; look the key up again.
                    if (index >= provider.count() || !provider.keyAt(index).equals(key)) {
                        // With a cached index of 4 and only 3 items, the key is looked up again; a
                        // result of -1 leaves item.index unchanged and takes the empty branch
                        // below.
                        index = provider.indexOf(key);
                        if (index != -1) {
                            item.index = index;
                        }
                    }
                    // Two replace groups with different keys separate the found and missing cases,
                    // so switching between them replaces the group instead of updating it.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        ItemComposables.itemContent(provider, factory.holder, index, item.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.end(false);
                    }
                    boolean itemChanged = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    // A new kind 22 dispose lambda capturing the item is made only when the item
                    // instance changed or the slot is empty.
                    if (itemChanged || remembered == ComposerSentinel.EMPTY) {
                        final DisposeLambda onDispose = new DisposeLambda(22);
                        remembered = onDispose;
                        onDispose.captured = item;
                        composer.updateRememberedValue(remembered);
                    }
                    // The disposable effect is keyed on the item key and uses the remembered
                    // dispose lambda.
                    Effects.disposable(key, (Action1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 16: {
                ItemContentFactory factory = (ItemContentFactory) first;
                ItemMeasurer measurer = (ItemMeasurer) second;
                SubcomposeScope scope = (SubcomposeScope) p1;
                ConstraintsValue constraints = (ConstraintsValue) p2;
                // A fresh measure scope is built on every measure pass, with the provider read at
                // that moment and a new placeable cache. MapFactories.ensureInitialized runs
                // before the cache is created.
                final ItemMeasureScope measureScope = new ItemMeasureScope();
                measureScope.factory = factory;
                measureScope.scope = scope;
                measureScope.provider = (ItemProvider) factory.provider.get();
                MapFactories.ensureInitialized();
                measureScope.placeables = new PlaceableCache();
                return measurer.measure(measureScope, constraints.packed);
            }
            case 17: {
                KeyedLambda lambda = (KeyedLambda) first;
                ContentState state = (ContentState) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes the captured state to the lambda as its receiver when the guard
                    // passes.
                    lambda.call(state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 18: {
                final Context context = (Context) first;
                final MutableValue updateState = (MutableValue) second;
                final String url = (String) p1;
                final String fallbackUrl = (String) p2;
                // Only an UpdateAvailable with a non-null release supplies a version; any other
                // state, null included, makes the file name use the word update.
                UpdateState value = (UpdateState) updateState.getValue();
                UpdateAvailable available;
                if (value instanceof UpdateAvailable) {
                    available = (UpdateAvailable) value;
                } else {
                    available = null;
                }
                ReleaseInfo release;
                String version;
                if (available != null && (release = available.release) != null) {
                    version = release.version;
                } else {
                    version = null;
                }
                // The state is cleared on every call, even when the URL is blank and no download
                // starts.
                updateState.setValue(null);
                String fileName = "Hyper-DalviLor-v" + (version == null ? "update" : version) + ".apk";
                if (StringChecks.isBlank(url)) {
                    Toast.makeText(context, "\u6ca1\u6709\u53ef\u7528\u7684\u4e0b\u8f7d\u94fe\u63a5", Toast.LENGTH_SHORT).show();
                } else {
                    // Appends .apk only when endsWith reports that the name lacks it.
                    String apkName = !StringMatch.endsWith(fileName, ".apk", true) ? fileName.concat(".apk") : fileName;
                    Intent intent = new Intent(context, UpdateDownloadService.class);
                    intent.putExtra("extra_apk_url", url);
                    // A null fallback URL is sent as an empty string, so the extra is always
                    // present.
                    intent.putExtra("extra_apk_fallback_url", fallbackUrl == null ? "" : fallbackUrl);
                    intent.putExtra("extra_apk_name", apkName);
                    // Any Throwable from starting the service is caught and its message shown in a
                    // short toast.
                    try {
                        context.startForegroundService(intent);
                        Toast.makeText(context,
                                "\u5f00\u59cb\u4e0b\u8f7d\uff0c\u5b8c\u6210\u540e\u4f1a\u81ea\u52a8\u6253\u5f00\u5b89\u88c5\u754c\u9762",
                                Toast.LENGTH_LONG).show();
                    } catch (Throwable ex) {
                        Toast.makeText(context, "\u65e0\u6cd5\u542f\u52a8\u4e0b\u8f7d\uff1a" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return UnitHolder.INSTANCE;
            }
            case 19: {
                MutableValue query = (MutableValue) first;
                MutableValue expanded = (MutableValue) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each of the three callbacks is created only while its remembered slot is
                    // EMPTY and is reused afterwards. The setters therefore keep targeting the
                    // query and expanded values captured on the first run.
                    final String value = (String) query.getValue();
                    Object onQueryChange = composer.rememberedValue();
                    if (onQueryChange == ComposerSentinel.EMPTY) {
                        final SetterLambda setter = new SetterLambda(11);
                        onQueryChange = setter;
                        setter.target = query;
                        composer.updateRememberedValue(onQueryChange);
                    }
                    Action1 queryAction = (Action1) onQueryChange;
                    Object onSearch = composer.rememberedValue();
                    if (onSearch == ComposerSentinel.EMPTY) {
                        onSearch = new SimpleCallback(9);
                        composer.updateRememberedValue(onSearch);
                    }
                    Action1 searchAction = (Action1) onSearch;
                    final boolean isExpanded = (Boolean) expanded.getValue();
                    Object onExpandedChange = composer.rememberedValue();
                    if (onExpandedChange == ComposerSentinel.EMPTY) {
                        final SetterLambda setter2 = new SetterLambda(12);
                        onExpandedChange = setter2;
                        setter2.target = expanded;
                        composer.updateRememberedValue(onExpandedChange);
                    }
                    SearchComposables.searchBar(value, queryAction, searchAction, isExpanded, (Action1) onExpandedChange, null,
                            "\u641c\u7d22\u5e94\u7528\u540d\u79f0\u6216\u5305\u540d", false, 0L, composer, 1597872);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 20: {
                IconSource source = (IconSource) first;
                String string = (String) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the icon with the captured source and string when the guard passes.
                    IconComposables.icon(source, string, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 21: {
                String string = (String) first;
                UiModifier modifier = (UiModifier) second;
                UiComposer composer = (UiComposer) p1;
                // Unguarded: the label always composes with flags from updateChangedFlags(1).
                LabelComposables.label(string, modifier, composer, ComposableLambdas.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
            }
            case 22: {
                LayerNode node = (LayerNode) first;
                DrawBlock block = (DrawBlock) second;
                CanvasRef canvas = (CanvasRef) p1;
                GraphicsLayerRef layer = (GraphicsLayerRef) p2;
                TreeNode layoutNode = node.layoutNode;
                // When the node is attached, the canvas and layer are kept, the draw block is
                // passed to observeReads with the ON_DRAW callback, and drawPending is cleared.
                // When detached, nothing is drawn and drawPending marks the draw as outstanding.
                if (layoutNode.isAttached()) {
                    node.lastCanvas = canvas;
                    node.lastLayer = layer;
                    SnapshotObserverHolder snapshotObserver = ((OwnerView) NodeOwners.requireOwner(layoutNode)).getSnapshotObserver();
                    SimpleCallback onDraw = LayerNode.ON_DRAW;
                    snapshotObserver.observer.observeReads(node, onDraw, block);
                    node.drawPending = false;
                } else {
                    node.drawPending = true;
                }
                return UnitHolder.INSTANCE;
            }
            case 23: {
                List items = (List) first;
                UiModifier modifier = (UiModifier) second;
                UiComposer composer = (UiComposer) p1;
                ListComposables.list(items, modifier, composer, ComposableLambdas.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
            }
            case 24: {
                ScrollDelta delta = (ScrollDelta) first;
                ScrollHost host = (ScrollHost) second;
                float total = (Float) p1;
                // Only the part not yet consumed is dispatched. For example, with total 10 and
                // consumed 3, 7 is dispatched; if the scrollable takes 5, consumed becomes 8.
                float remaining = total - delta.consumed;
                float consumed = ((Scrollable) host.scrollable).dispatch(remaining);
                delta.consumed += consumed;
                return UnitHolder.INSTANCE;
            }
            case 25: {
                KeyedLambda lambda = (KeyedLambda) first;
                BoxContent boxContent = (BoxContent) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same node emission order as case 6, using a top-start box policy and the
                    // plain base modifier.
                    final LayoutPolicy policy = BoxPolicies.policy(NodeSetters.TOP_START, false);
                    final int keyHash = Long.hashCode(composer.compoundKey);
                    final LocalMap locals = composer.currentLocals();
                    final UiModifier modifier = ModifierUtils.materialize(composer, BaseModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    LayoutHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                    LayoutHelpers.set(NodeSetters.SET_LOCALS, composer, locals);
                    LayoutHelpers.set(NodeSetters.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                    LayoutHelpers.updateCompoundKey(composer);
                    LayoutHelpers.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    lambda.call(boxContent, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 26: {
                String text = (String) first;
                AnimationSpec defaultSpec = DefaultSpecs.DEFAULT;
                MutableValue state = (MutableValue) second;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Visibility follows text length: an empty string hides the content, and any
                    // other text shows it. The content lambda captures the state, not the text.
                    final boolean visible = text.length() > 0;
                    final EnterAnimation enter = Transitions.defaultEnter(null, 3);
                    final ExitAnimation exit = Transitions.defaultExit(null, 3);
                    final ScopedLambda visibleContent = new ScopedLambda(1);
                    visibleContent.captured = state;
                    Visibility.animatedVisibility(visible, null, enter, exit, null,
                            ComposableLambdas.rememberLambda(-1426389937, visibleContent, composer), composer, 200064);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.INSTANCE;
            }
            case 27: {
                DrawableIcon icon = (DrawableIcon) first;
                Drawable drawable = (Drawable) second;
                UiComposer composer = (UiComposer) p1;
                // Unguarded render of the captured drawable with flags from
                // updateChangedFlags(49).
                icon.render(drawable, composer, ComposableLambdas.updateChangedFlags(49));
                return UnitHolder.INSTANCE;
            }
            case 28: {
                TextFieldSelection selection = (TextFieldSelection) first;
                ComposableContent content = (ComposableContent) second;
                MenuScope menu = (MenuScope) p1;
                Context context = (Context) p2;
                boolean enabled = selection.isEnabled();
                final TextValue current = selection.currentValue();
                String text;
                if (current != null) {
                    text = current.text;
                } else {
                    text = null;
                }
                RangeValue range = selection.selection;
                RangeValue visibleRange;
                if (range != null) {
                    long packed = range.packed;
                    OffsetMap offsetMap = selection.offsetMap;
                    // The range packs start in the high 32 bits and end in the low 32 bits; for
                    // start 2 and end 5, packed is 2<<32 | 5. Both offsets are passed to validate
                    // and then repacked unchanged.
                    int start = (int) (packed >> 32);
                    offsetMap.validate(start);
                    int end = (int) (packed & 0xffffffffL);
                    offsetMap.validate(end);
                    visibleRange = RangeValue.of(LayoutHelpers.packInts(start, end));
                } else {
                    visibleRange = null;
                }
                final TextClassifierState classifier = selection.classifier;
                // The kind 18 builder adds the items built from selection, content and context. It
                // runs in every branch, between the primary classification item and any further
                // action items.
                final TripleLambda builder = new TripleLambda(18);
                builder.first = selection;
                builder.second = content;
                builder.third = context;
                final MenuKey defaultKey = MenuKeys.DEFAULT;
                // The classification path is taken only when text, range and classifier are all
                // present.
                if (text != null && visibleRange != null && classifier != null) {
                    final long rangeValue = visibleRange.packed;
                    final Object tag = classifier.tag;
                    final PendingFlag pending = classifier.pending;
                    Classification result;
                    // A stored classification is considered only when pending is set, and pending
                    // is reset to null after it is read.
                    if (!pending.isSet()) {
                        result = null;
                    } else {
                        final Classification value = (Classification) classifier.result.getValue();
                        // Only reuse a classification made for the same text and range.
                        result = value == null || !RangeValue.same(rangeValue, value.range) || !Effects.areEqual(text, value.text) ? null : value;
                        pending.set(null);
                    }
                    if (result == null) {
                        builder.accept(menu);
                    } else {
                        final ArrayList icons = result.icons;
                        final TextClassification classification = result.classification;
                        // Primary item: with actions, the first action at position 0 with
                        // icons.get(0); with none, the classification itself at position -1. The
                        // second form needs an icon or label plus an intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            MenuItems.addClassificationItem(menu, tag, classification, 0, (Drawable) icons.get(0));
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                                && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            MenuItems.addClassificationItem(menu, tag, classification, -1, classification.getIcon());
                        }
                        builder.accept(menu);
                        final List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Actions after the first are added at their own index with the matching
                        // icon; index 0 was already placed before the builder's items.
                        for (int i = 0; i < size; i++) {
                            RemoteAction action = actions.get(i);
                            if (i > 0) {
                                MenuItems.addClassificationItem(menu, tag, classification, i, (Drawable) icons.get(i));
                            }
                        }
                    }
                    // Default items are added after every classification path, using the validated
                    // range.
                    TextMenus.addDefaultItems(menu, context, enabled, text, visibleRange.packed);
                } else {
                    builder.accept(menu);
                    // Without a classifier, default items are still added when both text and range
                    // exist.
                    if (text != null && visibleRange != null) {
                        TextMenus.addDefaultItems(menu, context, enabled, text, visibleRange.packed);
                    }
                }
                return UnitHolder.INSTANCE;
            }
            default: {
                ComposableBlock firstBlock = (ComposableBlock) first;
                ComposableBlock secondBlock = (ComposableBlock) second;
                UiComposer composer = (UiComposer) p1;
                // Unguarded composition of the two captured blocks with flags from
                // updateChangedFlags(1).
                PairComposables.content(firstBlock, secondBlock, composer, ComposableLambdas.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
            }
        }
    }
}

/*
 * Composes one settings entry: a row node holding an icon, a weighted title, a circular reset box
 * and an arrow icon, followed by a content column only while expanded is true. The public fields
 * are set before compose runs; onToggle with key, resetClick and arrowAngle each back a callback
 * object cached in the composer's remembered slots. Nodes are opened and closed strictly nested,
 * with the reset box inside the row and the optional column after it. Each remember read is
 * followed by its update in a fixed order, which the composer relies on to match slots across
 * recompositions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// 设置项：一行显示图标、标题、恢复默认按钮和展开箭头；展开时在下方显示内容。
public final class SettingsPanelContent implements ComposableFunction3 {
  public SuspendProducer onToggle;
  public String key;
  public boolean expanded;
  public ScopedContent content;
  public VectorIcon icon;
  public String title;
  public Action0 resetClick;
  public ToggleState arrowAngle;

  @Override
  public final Object compose(Object scopeArg, Object composerArg, Object changedArg) {
    ContentScope scope = (ContentScope) scopeArg;
    Composer2 composer = (Composer2) composerArg;
    int changed = (Integer) changedArg;
    scope.getClass();
    // scope must be non-null; the composer then decides from the changed bits whether to run the
    // body, and skipToGroupEnd below handles the skipped case.
    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
      FillModifier fillWidth = SizeModifiers.fillWidth;
      // The row click lambda is rebuilt only when onToggle or key changed or nothing is
      // remembered yet, so an unchanged row keeps the same click instance.
      boolean invalid = composer.changed(onToggle) | composer.changed(key);
      Object rowClick = composer.rememberedValue();
      // empty marks a slot with nothing remembered yet, which forces the first build of each
      // cached callback.
      EmptyMarker empty = MarkerHolder.empty;
      if (invalid || rowClick == empty) {
        ActionLambda action = new ActionLambda(20);
        rowClick = action;
        action.target = onToggle;
        action.value = key;
        VarHandle.storeStoreFence();
        composer.updateRememberedValue(rowClick);
      }
      // The click area spans the full width of the row and runs the remembered row action.
      UiModifier modifier = UiHelpers.paddingSymmetric(CoroutineRunner.clickable(fillWidth, false, null, null, null, (Action0) rowClick, 15), 18.0F, 14.0F);
      VerticalAlignment centerVertically = NodeUpdaters.centerVertically;
      // Children are placed from the start and centred vertically.
      RowPolicy rowPolicy = RowLayouts.measurePolicy(ListFactory.start, centerVertically, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap locals = composer.currentLocals();
      UiModifier materializeModifier = UiUtils.materializeModifier(composer, modifier);
      UiNodes.companion.getClass();
      // Created when inserting, otherwise reused; the setters then fill in the row's policy,
      // locals, key hash and modifier before any child is emitted.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode();
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
      NodeWriter.set(setMeasurePolicy, composer, rowPolicy);
      NodeSetter setLocals = NodeUpdaters.setLocals;
      NodeWriter.set(setLocals, composer, locals);
      Integer keyHashValue = keyHash;
      NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
      NodeWriter.set(setKeyHash, composer, keyHashValue);
      NodeWriter.finishKeyHash(composer);
      NodeSetter setModifier = NodeUpdaters.setModifier;
      NodeWriter.set(setModifier, composer, materializeModifier);
      LocalKey colorsKey = ThemeLocals.colors;
      long contentColor = ((Palette) composer.consume(colorsKey)).contentColor();
      EmptyModifier root = EmptyModifier.instance;
      // The leading icon uses the palette's content colour at a fixed size of 26.
      IconViews.icon(icon, null, SizeModifiers.size(root, 26.0F), contentColor, composer, 432, 0);
      // Weight 1 with fill lets the title take the width left over by the fixed-size icons.
      UiModifier labelModifier = UiHelpers.paddingDefault(new WeightModifier(1.0F, true), 13.0F, 0.0F, 0.0F, 0.0F, 14);
      // The title uses the body style's font size and the content colour.
      long fontSize = ((TextStyles) ((TypographyHolder) composer.consume(TypographyLocals.typography)).styles.getValue()).body.fontSize;
      TextViews.text(title, labelModifier, ((Palette) composer.consume(colorsKey)).contentColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);

      // 恢复默认按钮
      UiModifier restoreBox = ModifierOps.clip(SizeModifiers.size(root, 32.0F), CornerShapes.circle);
      // The reset callback is remembered per resetClick, like the row click, so the box keeps one
      // action while resetClick is unchanged.
      boolean resetChanged = composer.changed(resetClick);
      Object resetAction = composer.rememberedValue();
      if (resetChanged || resetAction == empty) {
        ClickLambda click = new ClickLambda(2);
        resetAction = click;
        click.target = resetClick;
        VarHandle.storeStoreFence();
        composer.updateRememberedValue(resetAction);
      }
      // The 32-size box is clipped to a circle and made clickable with the remembered reset
      // action.
      UiModifier restoreClickable = CoroutineRunner.clickable(restoreBox, false, null, null, null, (Action0) resetAction, 15);
      // The centred box policy places the 20-size reset icon in the middle of the 32-size box.
      BoxPolicy boxPolicy = BoxLayouts.measurePolicy(NodeUpdaters.center, false);
      int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap boxLocals = composer.currentLocals();
      UiModifier boxModifier = UiUtils.materializeModifier(composer, restoreClickable);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode();
      } else {
        composer.useNode();
      }
      NodeWriter.set(setMeasurePolicy, composer, boxPolicy);
      NodeWriter.set(setLocals, composer, boxLocals);
      ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
      NodeWriter.set(setModifier, composer, boxModifier);
      VectorIcon restoreIcon = IconSet.restoreIcon();
      long restoreColor = ((Palette) composer.consume(colorsKey)).secondaryColor();
      IconViews.icon(restoreIcon, "\u6062\u590d\u9ed8\u8ba4", SizeModifiers.size(root, 20.0F), restoreColor, composer, 432, 0);
      // Closes the reset box, so the arrow below becomes the row's next child.
      composer.end(true);

      // 展开箭头
      VectorIcon arrowIcon = UiHelpers.arrowIcon();
      long arrowColor = ((Palette) composer.consume(colorsKey)).secondaryColor();
      UiModifier arrowModifier = SizeModifiers.size(UiHelpers.paddingDefault(root, 10.0F, 0.0F, 0.0F, 0.0F, 14), 17.0F);
      // The arrow's layer block is remembered per arrowAngle and rebuilt only when that state
      // object changes.
      boolean toggleChanged = composer.changed(arrowAngle);
      Object layerBlock = composer.rememberedValue();
      if (toggleChanged || layerBlock == empty) {
        ModifierLambda lambda = new ModifierLambda(3);
        layerBlock = lambda;
        lambda.target = arrowAngle;
        VarHandle.storeStoreFence();
        composer.updateRememberedValue(layerBlock);
      }
      // The arrow is drawn through the remembered layer block tied to arrowAngle.
      IconViews.icon(arrowIcon, null, ModifierOps.withLayer(arrowModifier, (SuspendProducer) layerBlock), arrowColor, composer, 48, 0);
      // Closes the row node opened above. The content column below is not inside the row.
      composer.end(true);
      // The content is composed only when expanded is true. Each branch opens its own replace
      // group key, so toggling swaps groups instead of mismatching slots.
      if (expanded) {
        composer.startReplaceGroup(-717860866);
        UiModifier contentPadding = UiHelpers.paddingDefault(root, 0.0F, 0.0F, 0.0F, 8.0F, 7);
        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(ListFactory.top, NodeUpdaters.start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap columnLocals = composer.currentLocals();
        UiModifier columnModifier = UiUtils.materializeModifier(composer, contentPadding);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode();
        } else {
          composer.useNode();
        }
        NodeWriter.set(setMeasurePolicy, composer, columnPolicy);
        NodeWriter.set(setLocals, composer, columnLocals);
        ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
        NodeWriter.set(setModifier, composer, columnModifier);
        // The caller's content runs inside the column with changed bits 6.
        content.invoke(ContentScope.instance, composer, 6);
        // The first end closes the column node and the second closes the replace group.
        composer.end(true);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-717771493);
        composer.end(false);
      }
    } else {
      // When skipped, no nodes are emitted and the previous row and content stay in place.
      composer.skipToGroupEnd();
    }
    return UnitHolder.instance;
  }
}

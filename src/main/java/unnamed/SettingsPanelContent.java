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
  public final Object compose(Object p1, Object p2, Object p3) {
    ContentScope p = (ContentScope) p1;
    Composer2 p_1 = (Composer2) p2;
    int changed = (Integer) p3;
    p.getClass();
    // Bit 0 of changed forces a run; otherwise the body is skipped when the 0x11 bits equal
    // exactly 16.
    if (p_1.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
      FillModifier fillWidth = SizeModifiers.fillWidth;
      // The row click lambda is rebuilt only when onToggle or key changed or nothing is
      // remembered yet, so an unchanged row keeps the same click instance.
      boolean invalid = p_1.changed(onToggle) | p_1.changed(key);
      Object rowClick = p_1.rememberedValue();
      EmptyMarker empty = MarkerHolder.empty;
      if (invalid || rowClick == empty) {
        ActionLambda action = new ActionLambda(20);
        rowClick = action;
        action.target = onToggle;
        action.value = key;
        // The fence makes the lambda's fields visible before it is stored in the remembered slot.
        VarHandle.storeStoreFence();
        p_1.updateRememberedValue(rowClick);
      }
      UiModifier modifier = UiHelpers.paddingSymmetric(CoroutineRunner.clickable(fillWidth, false, null, null, null, (Action0) rowClick, 15), 18.0F, 14.0F);
      VerticalAlignment centerVertically = NodeUpdaters.centerVertically;
      RowPolicy rowPolicy = RowLayouts.measurePolicy(ListFactory.start, centerVertically, p_1, 48);
      int keyHash = Long.hashCode(p_1.compoundKeyHash);
      LocalMap locals = p_1.currentLocals();
      UiModifier materializeModifier = UiUtils.materializeModifier(p_1, modifier);
      UiNodes.companion.getClass();
      // A node is created on first insertion and reused on recomposition. The setters below must
      // run before the matching end(true).
      p_1.startReusableNode();
      if (p_1.inserting) {
        p_1.createNode();
      } else {
        p_1.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
      NodeWriter.set(setMeasurePolicy, p_1, rowPolicy);
      NodeSetter setLocals = NodeUpdaters.setLocals;
      NodeWriter.set(setLocals, p_1, locals);
      Integer keyHashValue = keyHash;
      NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
      NodeWriter.set(setKeyHash, p_1, keyHashValue);
      // This must follow setKeyHash; the box and column nodes below get the same step through
      // ComposeHelpers.setKeyHash.
      NodeWriter.finishKeyHash(p_1);
      NodeSetter setModifier = NodeUpdaters.setModifier;
      NodeWriter.set(setModifier, p_1, materializeModifier);
      LocalKey colorsKey = ThemeLocals.colors;
      long contentColor = ((Palette) p_1.consume(colorsKey)).contentColor();
      EmptyModifier root = EmptyModifier.instance;
      IconViews.icon(icon, null, SizeModifiers.size(root, 26.0F), contentColor, p_1, 432, 0);
      // Weight 1 makes the label take the remaining width, pushing the restore button and the
      // arrow to the row's end.
      UiModifier labelModifier = UiHelpers.paddingDefault(new WeightModifier(1.0F, true), 13.0F, 0.0F, 0.0F, 0.0F, 14);
      long fontSize = ((TextStyles) ((TypographyHolder) p_1.consume(TypographyLocals.typography)).styles.getValue()).body.fontSize;
      TextViews.text(title, labelModifier, ((Palette) p_1.consume(colorsKey)).contentColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, p_1, 0, 0, 262120);

      // 恢复默认按钮
      UiModifier restoreBox = ModifierOps.clip(SizeModifiers.size(root, 32.0F), CornerShapes.circle);
      // The reset lambda is remembered per resetClick instance and rebuilt only when it changes.
      boolean resetChanged = p_1.changed(resetClick);
      Object resetAction = p_1.rememberedValue();
      if (resetChanged || resetAction == empty) {
        ClickLambda click = new ClickLambda(2);
        resetAction = click;
        click.target = resetClick;
        VarHandle.storeStoreFence();
        p_1.updateRememberedValue(resetAction);
      }
      UiModifier restoreClickable = CoroutineRunner.clickable(restoreBox, false, null, null, null, (Action0) resetAction, 15);
      BoxPolicy boxPolicy = BoxLayouts.measurePolicy(NodeUpdaters.center, false);
      int boxKeyHash = Long.hashCode(p_1.compoundKeyHash);
      LocalMap boxLocals = p_1.currentLocals();
      UiModifier boxModifier = UiUtils.materializeModifier(p_1, restoreClickable);
      p_1.startReusableNode();
      if (p_1.inserting) {
        p_1.createNode();
      } else {
        p_1.useNode();
      }
      NodeWriter.set(setMeasurePolicy, p_1, boxPolicy);
      NodeWriter.set(setLocals, p_1, boxLocals);
      ComposeHelpers.setKeyHash(boxKeyHash, p_1, setKeyHash, p_1);
      NodeWriter.set(setModifier, p_1, boxModifier);
      VectorIcon restoreIcon = IconSet.restoreIcon();
      long restoreColor = ((Palette) p_1.consume(colorsKey)).secondaryColor();
      IconViews.icon(restoreIcon, "\u6062\u590d\u9ed8\u8ba4", SizeModifiers.size(root, 20.0F), restoreColor, p_1, 432, 0);
      // Closes the restore box node. The arrow icon after it is therefore a sibling in the row.
      p_1.end(true);

      // 展开箭头
      VectorIcon arrowIcon = UiHelpers.arrowIcon();
      long arrowColor = ((Palette) p_1.consume(colorsKey)).secondaryColor();
      UiModifier arrowModifier = SizeModifiers.size(UiHelpers.paddingDefault(root, 10.0F, 0.0F, 0.0F, 0.0F, 14), 17.0F);
      // The arrow's layer block is remembered per arrowAngle and rebuilt only when that state
      // object changes.
      boolean toggleChanged = p_1.changed(arrowAngle);
      Object layerBlock = p_1.rememberedValue();
      if (toggleChanged || layerBlock == empty) {
        ModifierLambda lambda = new ModifierLambda(3);
        layerBlock = lambda;
        lambda.target = arrowAngle;
        VarHandle.storeStoreFence();
        p_1.updateRememberedValue(layerBlock);
      }
      IconViews.icon(arrowIcon, null, ModifierOps.withLayer(arrowModifier, (SuspendProducer) layerBlock), arrowColor, p_1, 48, 0);
      // Closes the row node opened above. The content column below is not inside the row.
      p_1.end(true);
      // The content is composed only when expanded is true. Each branch opens its own replace
      // group key, so toggling swaps groups instead of mismatching slots.
      if (expanded) {
        p_1.startReplaceGroup(-717860866);
        UiModifier contentPadding = UiHelpers.paddingDefault(root, 0.0F, 0.0F, 0.0F, 8.0F, 7);
        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(ListFactory.top, NodeUpdaters.start, p_1, 0);
        int columnKeyHash = Long.hashCode(p_1.compoundKeyHash);
        LocalMap columnLocals = p_1.currentLocals();
        UiModifier columnModifier = UiUtils.materializeModifier(p_1, contentPadding);
        p_1.startReusableNode();
        if (p_1.inserting) {
          p_1.createNode();
        } else {
          p_1.useNode();
        }
        NodeWriter.set(setMeasurePolicy, p_1, columnPolicy);
        NodeWriter.set(setLocals, p_1, columnLocals);
        ComposeHelpers.setKeyHash(columnKeyHash, p_1, setKeyHash, p_1);
        NodeWriter.set(setModifier, p_1, columnModifier);
        content.invoke(ContentScope.instance, p_1, 6);
        p_1.end(true);
        // The column node ends with true; the replace group ends with false.
        p_1.end(false);
      } else {
        p_1.startReplaceGroup(-717771493);
        p_1.end(false);
      }
    } else {
      // Skipping keeps every remembered lambda and node from the last run.
      p_1.skipToGroupEnd();
    }
    return UnitHolder.instance;
  }
}

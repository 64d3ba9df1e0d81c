/*
 * Composes one text-field layout node measured by a FieldMeasurePolicy built from the public
 * fields, then emits selection handles and, in cursor mode, a cursor handle. The fields are copied
 * into locals once per invoke; p1 is the composer and p2 the changed bits. When the composer says
 * the body can be skipped, skipToGroupEnd keeps the existing slots in place.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PanelContent implements ComposableFunction2 {
  public TaskSource state;
  public TextFieldUiState theme;
  public boolean enabled;
  public TextSource source;
  public ShapeSpec shape;
  public SuspendProducer converter;
  public FieldValue point;
  public OffsetMapper spacing;
  public CursorInfo cursor;
  public LayoutConfig layout;
  public int count;

  @Override
  public final Object invoke(Object p1, Object p2) {
    TaskSource localState = this.state;
    TextFieldUiState localTheme = this.theme;
    boolean localEnabled = this.enabled;
    TextSource localSource = this.source;
    ShapeSpec localShape = this.shape;
    SuspendProducer localConverter = this.converter;
    FieldValue localPoint = this.point;
    OffsetMapper localSpacing = this.spacing;
    CursorInfo localCursor = this.cursor;
    LayoutConfig localLayout = this.layout;
    int localCount = this.count;
    Composer2 p = (Composer2) p1;
    int changed = (Integer) p2;
    if (p.shouldExecute(changed & 1, (changed & 3) != 2)) {
      FieldMeasurePolicy policy = new FieldMeasurePolicy();
      policy.fieldState = localTheme;
      policy.taskSource = localState;
      policy.textSource = localSource;
      policy.shape = localShape;
      policy.converter = localConverter;
      policy.value = localPoint;
      policy.mapper = localSpacing;
      policy.cursor = localCursor;
      policy.layout = localLayout;
      policy.count = localCount;
      // The fence orders the policy's field writes before it is handed to the node.
      VarHandle.storeStoreFence();
      int keyHash = Long.hashCode(p.compoundKeyHash);
      LocalMap locals = p.currentLocals();
      UiModifier materialized = UiUtils.materializeModifier(p, EmptyModifier.instance);
      UiNodes.companion.getClass();
      // The node is created while the composer is inserting and reused otherwise; the setters then
      // write policy, locals, key hash and modifier before end(true) closes it.
      p.startReusableNode();
      if (p.inserting) {
        p.createNode();
      } else {
        p.useNode();
      }
      NodeWriter.set(NodeUpdaters.setMeasurePolicy, p, policy);
      NodeWriter.set(NodeUpdaters.setLocals, p, locals);
      Integer keyHashValue = keyHash;
      NodeWriter.set(NodeUpdaters.setKeyHash, p, keyHashValue);
      NodeWriter.finishKeyHash(p);
      NodeWriter.set(NodeUpdaters.setModifier, p, materialized);
      boolean showHandles = true;
      p.end(true);
      // 仅在已附着且可用时显示选择手柄
      if (localTheme.handleState() != HandleMode.None && localTheme.layoutCoordinates() != null) {
        LayoutHandle coordinates = localTheme.layoutCoordinates();
        coordinates.getClass();
        if (!coordinates.isAttached() || !localEnabled) {
          showHandles = false;
        }
      } else {
        showHandles = false;
      }
      HandleViews.selectionHandles(localState, showHandles, p, 0);
      // Both branches open a replace group with its own key, so turning cursor mode on or off
      // swaps groups instead of misreading slots.
      if (localTheme.handleState() == HandleMode.Cursor && localEnabled) {
        p.startReplaceGroup(-713510518);
        HandleViews.cursorHandle(localState, p, 0);
        p.end(false);
      } else {
        p.startReplaceGroup(-713433638);
        p.end(false);
      }
    } else {
      p.skipToGroupEnd();
    }
    return UnitHolder.instance;
  }
}

/*
 * A modifier node that publishes its attach state into a shared AttachState and serves layout
 * results from measureCallback. While it is attached, each query runs the callback again and
 * caches a non-null result in lastResult. When it is detached, or when the callback returns null,
 * the last cached result is returned. getBridge returns the value of the lazy holder.
 */
package unnamed;

public final class ModifierNodeHost extends ModifierNodeBase implements ResultProvider, BridgeProvider {
    public AttachState focusState;
    public FieldState fieldState;
    public FieldController fieldController;
    public MeasureCallback measureCallback;
    public SizeState sizeState;
    public LazyValue holderLazy;
    public LayoutResult lastResult;

    @Override
    public final Bridge getBridge() {
        return (Bridge) this.holderLazy.getValue();
    }

    @Override
    public final void onAttach() {
        AttachState attachState = this.focusState;
        attachState.status = AttachStatus.Attached;
        attachState.node = this;
    }

    @Override
    public final void onDetach() {
        AttachState attachState = this.focusState;
        attachState.status = AttachStatus.Detached;
        attachState.node = null;
    }

    @Override
    public final LayoutResult getCachedResult(LayoutNode layoutNode) {
        if (!attached) {
            return this.lastResult;
        }
        LayoutResult layoutResult = (LayoutResult) this.measureCallback.apply(layoutNode);
        if (layoutResult == null) {
            return this.lastResult;
        }
        this.lastResult = layoutResult;
        return layoutResult;
    }

    @Override
    public final long getPackedSize(LayoutNode layoutNode) {
        return getCachedResult(layoutNode).packedSize();
    }
}

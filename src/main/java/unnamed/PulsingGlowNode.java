/*
 * Draw node that paints its content and then a glow tinted with glowColor over it, faded by the
 * current alpha animation value; startAnimation launches an update coroutine in the node's scope.
 */
package unnamed;

public final class PulsingGlowNode extends NodeState implements DrawNode {
    public GlowState glowState;
    public long glowColor;
    public boolean animating;
    public boolean pressed;
    public boolean visible;
    public boolean enabled;
    public AnimationLoop alpha;
    public OffsetAnimatable startOffset;
    public OffsetAnimatable endOffset;

    @Override
    public final void drawContent(TouchEvent touchEvent) {
        touchEvent.drawContent();
        float floatValue = ((Number) alpha.getValue()).floatValue();
        // At zero alpha the glow is skipped and only the content is drawn.
        if (floatValue > 0.0f) {
            DrawHelpers.drawGlow(touchEvent, glowColor, touchEvent.drawContext.getSize(), floatValue, 0, 114);
        }
    }

    @Override
    public final void startAnimation() {
        CoroutineRunner.launch(getScope(), null, new UpdateCheckCoroutine(this, null, 6), 3);
    }
}

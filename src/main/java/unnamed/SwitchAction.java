/*
 * One-argument callback whose mode chooses what it does to the slider node: mode 0 positions and
 * clips a layer, and any other mode passes a Float to updatePosition. node must be assigned before
 * invoke, because both branches read it.
 */
package unnamed;

public final class SwitchAction implements Function1Ref {

    public SliderNode node;

    public final int mode;

    public SwitchAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SliderNode node = this.node;
        switch (i) {
            case 0:
                LayerScope receiver = (LayerScope) arg;
                if (node.vertical) {
                    // Math.rint rounds the position to the nearest whole pixel, with halves going
                    // to even (2.5 gives 2.0), and the vertical flag picks the axis.
                    receiver.setOffsetY((float) Math.rint((double) node.position));
                } else {
                    receiver.setOffsetX((float) Math.rint((double) node.position));
                }
                receiver.setClip(true);
                return unit;
            default:
                node.updatePosition((Float) arg);
                return unit;
        }
    }
}

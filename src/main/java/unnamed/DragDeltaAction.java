/*
 * Callback that keeps a running float in a shared FloatRef, lowering it by each delta it receives
 * and passing the new total on to a second callback.
 */
package unnamed;

public final class DragDeltaAction implements ValueAction {
    public final int tag;
    public FloatRef target;
    public ValueAction callback;

    public DragDeltaAction(int tag) {
        this.tag = tag;
    }

    // Subtracts the incoming delta from the shared value and reports the new value.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so tag selects no different behavior. Both target and
        // callback must be set before the first call. Example: with element 10.0 and delta 2.5 the
        // new value is 7.5, which callback receives.
        switch (this.tag) {
            case 0:
                FloatRef floatRef = this.target;
                ValueAction callback = this.callback;
                float delta = (Float) obj;
                floatRef.element -= delta;
                callback.invoke(Float.valueOf(floatRef.element));
                return unit;
            default:
                FloatRef floatRef2 = this.target;
                ValueAction callback2 = this.callback;
                float delta2 = (Float) obj;
                floatRef2.element -= delta2;
                callback2.invoke(Float.valueOf(floatRef2.element));
                return unit;
        }
    }
}

/*
 * Modifier node whose setCurrentValue writes the given data straight into valueState.
 */
package unnamed;

public final class ValueBindingNode extends ModifierNodeBase implements ValueBinding, ValueHolder {
    public RetryLoopCoroutine host;
    public MutableValueState valueState;

    @Override
    public final void setCurrentValue(ValueData data) {
        valueState.setValue(data);
    }
}

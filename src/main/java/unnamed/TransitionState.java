package unnamed;

/** The colour wheel's phase: an observable float. */
public final class TransitionState extends MutableState {

    public TransitionState(float value) {
        super(value);
    }

    public float floatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}

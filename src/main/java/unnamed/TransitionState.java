package unnamed;

/** The colour wheel's phase. */
public final class TransitionState {

    private float value;

    public TransitionState(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }
}

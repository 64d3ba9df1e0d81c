/* Stand-in (UI toolkit): an int state. */
package unnamed;

/**
 * Holds its int boxed in a generic state, while Compose's int state stores it unboxed.
 */
public final class CounterState extends MutableState {
    public CounterState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public int count() {
        return getIntValue();
    }

    public void accept(int value) {
        setValue(value);
    }
}

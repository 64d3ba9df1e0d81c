/* Stand-in (UI toolkit): an int state. */
package unnamed;

public final class CounterState extends MutableState {
    public CounterState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }
}

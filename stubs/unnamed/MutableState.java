/* Stand-in (UI toolkit): an observable value; writing a different value runs the screens again. */
package unnamed;

import java.util.Objects;

public class MutableState implements State, AnimatedValue, tt0 {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        Composition.invalidate();
    }
}

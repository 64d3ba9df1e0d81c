/* Stand-in (UI toolkit): a composition local: its value is the nearest provided one, else its default. */
package unnamed;

import java.util.function.Function;

public class CompositionLocal {
    private final Function<Composer2, Object> defaults;

    CompositionLocal(Function<Composer2, Object> defaults) {
        this.defaults = defaults;
    }

    Object defaultValue(Composer2 composer) {
        return defaults.apply(composer);
    }
}

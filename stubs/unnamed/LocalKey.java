/* Stand-in (UI toolkit): a composition local. */
package unnamed;

import java.util.function.Function;

public class LocalKey extends CompositionLocal {
    LocalKey(Function<Composer2, Object> defaults) {
        super(defaults);
    }
}

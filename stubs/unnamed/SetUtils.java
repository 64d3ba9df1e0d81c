/* Stand-in (UI toolkit and Kotlin library, renamed): set plus and minus. */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set plus(Set set, Object item) {
        Set out = new LinkedHashSet<>(set);
        out.add(item);
        return out;
    }

    public static Set minus(Set set, Object item) {
        Set out = new LinkedHashSet<>(set);
        out.remove(item);
        return out;
    }
}

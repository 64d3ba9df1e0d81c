/* Stand-in (UI toolkit and Kotlin library, renamed): list helpers under their obfuscated name. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class mc0 {
    private mc0() {
    }

    public static List u(Object[] items) {
        return Arrays.asList(items);
    }

    public static int n(List list) {
        return list.size() - 1;
    }
}

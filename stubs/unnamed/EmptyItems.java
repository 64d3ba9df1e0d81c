/* Stand-in (UI toolkit): the empty clip path of a vector group. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List DEFAULT = Collections.emptyList();

    private EmptyItems() {
    }
}

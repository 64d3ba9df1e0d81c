/* Stand-in (UI toolkit and Kotlin library, renamed): the empty list. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Empty {
    public static final List list = Collections.emptyList();

    private Empty() {
    }
}

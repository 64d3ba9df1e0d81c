/* Stand-in (UI toolkit and Kotlin library, renamed): list sorting. */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List out = new ArrayList<>();
        for (Object item : items) out.add(item);
        out.sort(comparator);
        return out;
    }
}

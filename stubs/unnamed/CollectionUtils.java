/* Stand-in (UI toolkit and Kotlin library, renamed): collection size hint. */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items) {
        if (items instanceof Collection) return ((Collection) items).size();
        if (items instanceof IntProgression) return Math.max(0, ((IntProgression) items).last - ((IntProgression) items).first + 1);
        return 10;
    }
}

/* Stand-in (UI toolkit and Kotlin library, renamed): map from pairs. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(NamedPair[] pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (NamedPair pair : pairs) map.put(pair.name, pair.value);
        return map;
    }
}

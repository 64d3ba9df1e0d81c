/* Stand-in (UI toolkit and Kotlin library, renamed): a map being built, then read-only. */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder extends LinkedHashMap<Object, Object> {
    public static final Map EMPTY = Collections.emptyMap();
    public boolean readOnly;
    public int length;

    public MapBuilder(int capacity) {
        super(capacity);
    }

    /**
     * Only put checks readOnly and keeps length in step; remove and clear do neither, unlike
     * Kotlin's map builder, where every change checks.
     */
    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Object old = super.put(key, value);
        length = size();
        return old;
    }

    public void checkMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }
}

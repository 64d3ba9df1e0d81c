/* Stand-in (UI toolkit): the lazy-list scope: list content adds items, each composed in turn in the list (a keyed item in its key's group). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItems {
    final List<Object> items = new ArrayList<>();
    private final List<Object> keys = new ArrayList<>();

    /** content is composable content of (scope, composer, changed). */
    public void item(Object content) {
        item(null, content);
    }

    /** A keyed item keeps its remembered values when it moves in the list. */
    public void item(Object key, Object content) {
        keys.add(key);
        items.add(content);
    }

    void compose(Composer2 composer) {
        for (int i = 0; i < items.size(); i++) {
            composer.startGroup(keys.get(i) == null ? i : keys.get(i).hashCode());
            Fns.call3(items.get(i), AnyScope.INSTANCE, composer, 0);
            composer.endGroup(false);
        }
    }
}

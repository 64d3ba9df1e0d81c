/* Stand-in (UI toolkit): the lazy-list scope: list content adds items, each composed in turn in the list. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItems {
    final List<Object> items = new ArrayList<>();

    /** content is composable content of (scope, composer, changed). */
    public void item(Object content) {
        items.add(content);
    }

    void compose(Composer2 composer) {
        for (int i = 0; i < items.size(); i++) {
            composer.startGroup(i);
            Fns.call3(items.get(i), AnyScope.INSTANCE, composer, 0);
            composer.endGroup(false);
        }
    }
}

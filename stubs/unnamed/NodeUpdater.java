/* Stand-in (UI toolkit): node writer, and the spacer. */
package unnamed;

import android.view.View;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void update(NodeSetter setter, Composer2 composer, Object value) {
        composer.set(setter, value);
    }

    public static void afterKeyHash(Composer2 composer) {
    }

    public static void spacer(Composer2 composer, Modifier modifier) {
        composer.emit(new View(composer.context), modifier);
    }
}

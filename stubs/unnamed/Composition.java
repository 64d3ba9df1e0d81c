/*
 * Stand-in for the toolkit's recomposer: owns the remembered slots of one screen, runs its content
 * into a FrameLayout, and runs it again (on the main looper) whenever a state it may read changes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Composition {
    private static final List<Composition> active = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static volatile boolean posted;

    final Context context;
    public final FrameLayout root;
    final Map<String, Object> slots = new HashMap<>();
    private final ContentFunction content;
    private final m50 composer;

    /** content is run as content.invoke(null, composer, 0) on every pass. */
    public Composition(Context context, ContentFunction content) {
        this.context = context;
        this.root = new FrameLayout(context);
        this.content = content;
        this.composer = new m50(this);
        // A pass queued on a looper that has since been reset (an earlier test's) never runs.
        posted = false;
        active.add(this);
        compose();
    }

    public void dispose() {
        active.remove(this);
        for (Object value : slots.values()) Effects.dispose(value);
        slots.clear();
    }

    void compose() {
        Composer2.Node node = new Composer2.Node();
        composer.begin(node);
        content.invoke(null, composer, 0);
        // Remembered values no group reached this pass leave the composition.
        slots.keySet().removeIf(key -> {
            if (composer.touched.contains(key)) return false;
            Effects.dispose(slots.get(key));
            return true;
        });
        root.removeAllViews();
        for (int i = 0; i < node.children.size(); i++) {
            View child = node.children.get(i);
            Mods.of(node.childModifiers.get(i)).apply(child, root, 0, 0);
            root.addView(child);
        }
    }

    /** Called by every state write: the screens run again once the main looper gets to it. */
    static void invalidate() {
        if (posted) return;
        posted = true;
        main.post(() -> {
            posted = false;
            for (Composition composition : new ArrayList<>(active)) composition.compose();
        });
    }
}

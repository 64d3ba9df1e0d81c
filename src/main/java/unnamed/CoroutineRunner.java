/*
 * The settings app's readiness flag for the Xposed framework service (set by XposedPrefsSyncApp,
 * awaited by loadFrameworkInfo), and the renamed toolkit's click, alpha and size-animation
 * modifiers.
 */
package unnamed;

public final class CoroutineRunner {
    public static volatile boolean isReady;
    public static final Object lock = new Object();

    private CoroutineRunner() {
    }

    public static Mods clickable(Modifier modifier, boolean a, Object b, Object c, Object d, Action0 onClick, int defaults) {
        return Mods.with(modifier).clickable(onClick);
    }

    public static Mods alpha(Modifier modifier, float alpha) {
        Mods m = Mods.with(modifier);
        m.alpha *= alpha;
        return m;
    }

    /** Animates size changes in the toolkit; the stand-in changes at once. */
    public static Mods animateContentSize(Modifier modifier, SpringSpec spec) {
        return Mods.with(modifier);
    }
}

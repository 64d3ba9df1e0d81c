/* Stand-in (UI toolkit): effects, the remembered coroutine scope, and equality. */
package unnamed;

import java.util.Objects;

/**
 * The remembered scope is a LifecycleScope, stored in the composer's slot on first use.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static void LaunchedEffect(SuspendAction action, Composer2 composer, Object key) {
        Effects.launched(composer, key, action);
    }

    public static void DisposableEffect(Object key, Callback effect, Composer2 composer) {
        Effects.disposable(composer, key, effect);
    }

    public static CoroutineScope rememberScope(Composer2 composer) {
        Object value = composer.rememberedValue();
        if (value == MarkerHolder.EMPTY) {
            value = new LifecycleScope();
            composer.updateRememberedValue(value);
        }
        return (CoroutineScope) value;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

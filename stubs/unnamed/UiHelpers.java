/* Stand-in (UI toolkit): colour values, equality, side effects, padding and the arrow icon. */
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static long colorOf(long argb) {
        return Colors.of((int) argb);
    }

    public static long colorFromInt(int argb) {
        return Colors.of(argb);
    }

    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Runs after every pass of the screen: effect.invoke(key, null). */
    public static void sideEffect(Object key, SuspendFunction2 effect, Composer2 composer) {
        effect.invoke(key, null);
    }

    /** Runs effect once while it stays the same object. */
    public static void launchEffect(Disposable effect, Composer2 composer) {
        Object old = composer.rememberedValue();
        if (old != effect) {
            composer.updateRememberedValue(effect);
            effect.invoke();
        }
    }

    public static Mods paddingDefault(Modifier modifier, float left, float top, float right, float bottom, int defaults) {
        return Mods.with(modifier).padding(left, top, right, bottom);
    }

    public static Mods paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Mods.with(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static VectorIcon arrowIcon() {
        return Icons.chevron();
    }
}

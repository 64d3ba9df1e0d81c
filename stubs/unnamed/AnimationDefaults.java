/* Stand-in (UI toolkit): float animation: the state holds the target at once. */
package unnamed;

public final class AnimationDefaults {
    private AnimationDefaults() {
    }

    public static State animateFloat(float target, SpringSpec spec, String label, Composer2 composer, int changed, int defaults) {
        return new MutableState(target);
    }
}

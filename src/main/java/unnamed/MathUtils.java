/*
 * Number helpers and modifier materializing of the renamed toolkit, and the app's cached icon of
 * the player-card section.
 */
package unnamed;

public final class MathUtils {
    /** The player-card section's icon, built once by IconPreviewLambda. */
    public static VectorIcon musicIcon;

    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static yh floatRange(float start, float end) {
        return new yh(start, end);
    }

    public static Modifier materialize(Composer2 composer, Modifier modifier) {
        return modifier;
    }

    public static UiModifier materializeModifier(Composer2 composer, Modifier modifier) {
        return UiUtils.materializeModifier(composer, modifier);
    }
}

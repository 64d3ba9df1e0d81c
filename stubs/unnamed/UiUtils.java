/* Stand-in (UI toolkit): modifier materializing, image resources, failures and the edit icon. */
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    public static UiModifier materializeModifier(Composer2 composer, Modifier modifier) {
        return Mods.of(modifier);
    }

    public static ImagePainter painterResource(int id, Composer2 composer) {
        return new ImagePainter(id);
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    /**
     * Kotlin's coerceIn throws when min exceeds max; this stub returns min instead.
     */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static VectorIcon editIcon() {
        return Icons.square("Edit");
    }
}

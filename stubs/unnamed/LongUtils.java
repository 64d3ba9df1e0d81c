/* Stand-in (UI toolkit and Kotlin library, renamed): number parsing. */
package unnamed;

public final class LongUtils {
    private LongUtils() {
    }

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

/* Stand-in (UI toolkit and Kotlin library, renamed): array search. */
package unnamed;

public final class ListUtils {
    private ListUtils() {
    }

    public static int indexOf(int[] values, int value) {
        return ArrayUtils.indexOf(values, value);
    }
}

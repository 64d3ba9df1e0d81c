/* Stand-in (UI toolkit and Kotlin library, renamed): array search. */
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) if (values[i] == value) return i;
        return -1;
    }
}

/* Stand-in (UI toolkit and Kotlin library, renamed): array search under its obfuscated name. */
package unnamed;

public final class kb {
    private kb() {
    }

    public static int c0(int[] values, int value) {
        return ArrayUtils.indexOf(values, value);
    }
}

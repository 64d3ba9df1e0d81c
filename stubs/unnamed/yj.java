/* Stand-in (UI toolkit and Kotlin library, renamed): range helpers under their obfuscated name. */
package unnamed;

public final class yj {
    private yj() {
    }

    public static int r(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static yh T(float start, float end) {
        return new yh(start, end);
    }
}

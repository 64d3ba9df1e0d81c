/* Stand-in (UI toolkit): colour longs: a colour is its ARGB in the high 32 bits (0 = unspecified). */
package unnamed;

public final class Colors {
    private Colors() {
    }

    static long of(int argb) {
        return ((long) argb) << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }
}

/* Stand-in (UI toolkit): text sizes in sp, packed in a long (0 = unspecified). */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    static float toSp(long unit) {
        return unit == 0 ? 0f : Float.intBitsToFloat((int) unit);
    }
}

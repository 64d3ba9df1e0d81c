/* Stand-in (UI toolkit): text sizes in sp (see TextUnits). */
package unnamed;

public final class FloatMath {
    private FloatMath() {
    }

    public static long toSp(int value) {
        return TextUnits.sp(value);
    }
}

/*
 * Shared df instance that returns fixed values: a left-to-right layout direction, one ds built
 * once by fk.b(1.0F, 1.0F), and a constant packed long from a().
 */
package unnamed;

public final class UnspecifiedSizeProvider implements df {
    public static final UnspecifiedSizeProvider INSTANCE = new UnspecifiedSizeProvider();
    public static final we0 LTR = we0.Ltr;
    public static final ds SIZE = fk.b(1.0F, 1.0F);

    public we0 getLayoutDirection() {
        return LTR;
    }

    public cs c() {
        return SIZE;
    }

    public long a() {
        // Both 32-bit halves hold the bits of Float.NaN
        return 9205357640488583168L;
    }
}

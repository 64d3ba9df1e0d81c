/* Stand-in (UI toolkit and Kotlin library, renamed): a boxed colour long: sRGB ARGB in the high 32 bits, or half-float channels with a space id in the low 6 bits. */
package unnamed;

import android.util.Half;

public final class ColorItem {
    public final long value;

    private ColorItem(long value) {
        this.value = value;
    }

    public static ColorItem box(long value) {
        return new ColorItem(value);
    }

    private static boolean srgb(long value) {
        return (value & 0x3f) == 0;
    }

    public static float red(long value) {
        return srgb(value) ? ((value >>> 48) & 0xff) / 255f : Half.toFloat((short) (value >>> 48));
    }

    public static float green(long value) {
        return srgb(value) ? ((value >>> 40) & 0xff) / 255f : Half.toFloat((short) (value >>> 32));
    }

    public static float blue(long value) {
        return srgb(value) ? ((value >>> 32) & 0xff) / 255f : Half.toFloat((short) (value >>> 16));
    }

    public static float alpha(long value) {
        return srgb(value) ? ((value >>> 56) & 0xff) / 255f : ((value >>> 6) & 0x3ff) / 1023f;
    }

    public static ColorSpace colorSpace(long value) {
        return srgb(value) ? new ColorSpace(0) : ColorSpaces.mixSpace;
    }

    /** The same channels in the target space's packing. */
    public static long convert(long value, ColorSpace space) {
        float r = red(value), g = green(value), b = blue(value), a = alpha(value);
        if (space.id == 0) {
            int argb = Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
            return Colors.of(argb);
        }
        return (Half.toHalf(r) & 0xffffL) << 48 | (Half.toHalf(g) & 0xffffL) << 32 | (Half.toHalf(b) & 0xffffL) << 16
                | ((long) (a * 1023f + 0.5f) & 0x3ffL) << 6 | (space.id & 0x3fL);
    }
}

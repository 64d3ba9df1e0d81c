/* Stand-in (UI toolkit): colour values and the solid brush of vector paths (one class under a misleading name). */
package unnamed;

public final class Anim {
    public static final long BASE = Colors.of(0xFFFFFFFF);
    public static final long DEFAULT = Colors.of(0xFF000000);
    public static final long BLACK = DEFAULT;
    public static final Anim easing = new Anim(DEFAULT);
    public final long color;

    private Anim(long color) {
        this.color = color;
    }

    public static Anim of(long color) {
        return new Anim(color);
    }

    public static long alpha(long color, float alpha) {
        int argb = Colors.argb(color);
        return Colors.of((Math.round(alpha * 255) << 24) | (argb & 0xFFFFFF));
    }
}

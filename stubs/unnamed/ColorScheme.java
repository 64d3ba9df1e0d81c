/* Stand-in (UI toolkit): a colour scheme of 53 colours in Material 3 order; tonal() derives one from a seed colour. */
package unnamed;

import android.graphics.Color;

public class ColorScheme {
    final long[] slots;

    public ColorScheme(long... slots) {
        this.slots = slots;
    }

    ColorScheme(ColorScheme other) {
        this.slots = other.slots;
    }

    long slot(int index) {
        return slots[index];
    }

    /** The text colour on the surface. */
    public long primaryText() {
        return slots[16];
    }

    /** The secondary text colour on the surface. */
    public long secondaryText() {
        return slots[18];
    }

    int surface() {
        return Colors.argb(slots[15]);
    }

    int primary() {
        return Colors.argb(slots[0]);
    }

    /** A scheme from a seed: primary and containers keep its hue, surfaces are light or dark. */
    static ColorScheme tonal(int seed, boolean dark) {
        float[] hsv = new float[3];
        Color.colorToHSV(seed, hsv);
        float hue = hsv[0];
        long[] s = new long[53];
        java.util.Arrays.fill(s, Colors.of(dark ? 0xFFE6E1E5 : 0xFF1C1B1F));
        s[0] = tone(hue, 0.6f, dark ? 0.85f : 0.55f);
        s[1] = tone(hue, 0.1f, dark ? 0.2f : 1f);
        s[2] = tone(hue, 0.35f, dark ? 0.35f : 0.92f);
        s[3] = tone(hue, 0.6f, dark ? 0.92f : 0.2f);
        s[5] = tone(hue, 0.25f, dark ? 0.8f : 0.45f);
        s[13] = tone(hue, 0.05f, dark ? 0.08f : 0.99f);
        s[14] = tone(hue, 0.03f, dark ? 0.92f : 0.1f);
        s[15] = s[13];
        s[16] = s[14];
        s[17] = tone(hue, 0.12f, dark ? 0.22f : 0.9f);
        s[18] = tone(hue, 0.1f, dark ? 0.78f : 0.32f);
        s[26] = tone(hue, 0.1f, dark ? 0.55f : 0.5f);
        return new ColorScheme(s);
    }

    private static long tone(float hue, float saturation, float value) {
        return Colors.of(Color.HSVToColor(new float[]{hue, saturation, value}));
    }
}

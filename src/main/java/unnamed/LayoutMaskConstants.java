/*
 * Layout constants: an index of 0, and a mask with its low 50 bits set, because the shifted part
 * is min(0, 1023) << 50, which is 0.
 */
package unnamed;

public abstract class LayoutMaskConstants {
    public static final int layoutIndex = 0;
    public static final long layoutMask = (long)Math.min(0, 1023) << 50 | 0x3FFFFFFFFFFFFL;
}

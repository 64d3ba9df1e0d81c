/*
 * Holds a shared default color copied from Anim.DEFAULT, and a default index of zero.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final long defaultColor;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        defaultColor = Anim.DEFAULT;
    }
}

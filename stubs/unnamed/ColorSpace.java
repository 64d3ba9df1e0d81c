/* Stand-in (UI toolkit and Kotlin library, renamed): a colour space id (0 = sRGB). */
package unnamed;

public final class ColorSpace {
    public final int id;

    ColorSpace(int id) {
        this.id = id;
    }
}

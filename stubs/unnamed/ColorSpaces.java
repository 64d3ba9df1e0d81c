/* Stand-in (UI toolkit and Kotlin library, renamed): the space colours are mixed in (linear channels packed as half floats). */
package unnamed;

public final class ColorSpaces {
    public static final ColorSpace mixSpace = new ColorSpace(1);

    private ColorSpaces() {
    }
}

/* Stand-in (UI toolkit): a solid brush of one colour. */
package unnamed;

public final class SolidColor {
    final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}

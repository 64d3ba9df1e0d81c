/* Stand-in (UI toolkit): the colour scheme under another name (primary and secondary text). */
package unnamed;

public final class ColorPalette extends Palette {
    ColorPalette(ColorScheme scheme) {
        super(scheme);
    }

    public long getHeadingColor() {
        return primaryText();
    }

    public long getTextColor() {
        return contentColor();
    }
}

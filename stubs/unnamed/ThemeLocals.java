/* Stand-in (UI toolkit): the theme's colour locals, read from the provided colour scheme. */
package unnamed;

public final class ThemeLocals {
    public static final ProvidableLocal COLORS = new ProvidableLocal((Composer2 composer) -> new ColorPalette((ColorScheme) composer.consume(Themes.LocalColorScheme)));
    public static final ProvidableLocal colors = COLORS;

    private ThemeLocals() {
    }
}

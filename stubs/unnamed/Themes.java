/* Stand-in (UI toolkit): the colour-scheme local (a light scheme unless a theme provides one). */
package unnamed;

public final class Themes {
    public static final ProvidableLocal LocalColorScheme = new ProvidableLocal((Composer2 composer) -> ColorScheme.tonal(0xFF3F6FD8, false));

    private Themes() {
    }
}

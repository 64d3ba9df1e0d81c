/* Stand-in (UI toolkit): the typography locals. */
package unnamed;

public final class TypographyLocals {
    public static final ProvidableLocal TYPOGRAPHY = new ProvidableLocal((Composer2 composer) -> new TypographySet());
    public static final ProvidableLocal typography = new ProvidableLocal((Composer2 composer) -> new TypographyHolder());

    private TypographyLocals() {
    }
}

/* Stand-in (UI toolkit): the density local. */
package unnamed;

public final class Locals {
    public static final ProvidableLocal LocalDensity = new ProvidableLocal((Composer2 composer) -> new Density(composer.context.getResources().getDisplayMetrics().density));

    private Locals() {
    }
}

/* Stand-in (UI toolkit): the local holding the hosting activity. */
package unnamed;

public final class HostLocals {
    public static final ProvidableLocal CURRENT_HOST = new ProvidableLocal((Composer2 composer) -> composer.context);

    private HostLocals() {
    }
}

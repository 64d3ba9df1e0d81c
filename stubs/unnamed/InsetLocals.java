/* Stand-in (UI toolkit): the window-insets local. */
package unnamed;

public final class InsetLocals {
    public static final ProvidableLocal LocalInsets = new ProvidableLocal((Composer2 composer) -> new PaddingInsets(0f));

    private InsetLocals() {
    }
}

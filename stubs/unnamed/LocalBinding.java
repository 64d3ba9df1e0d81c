/* Stand-in (UI toolkit): a local with the value provided for it. */
package unnamed;

public final class LocalBinding {
    final ProvidableLocal local;
    final Object value;

    LocalBinding(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}

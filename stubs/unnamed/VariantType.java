/* Stand-in (UI toolkit): the dynamic-colour variant. */
package unnamed;

public enum VariantType {
    TonalSpot
}

/* Stand-in (UI toolkit): a row or column weight. */
package unnamed;

public final class WeightModifier extends Mods {
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }
}

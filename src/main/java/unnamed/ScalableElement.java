/*
 * Modifier element interface that defaults its key to ScalableKeys.KEY and exposes a size
 * fraction.
 */
package unnamed;

public interface ScalableElement extends ModifierElement {
    @Override
    default ElementKey getKey() {
        return ScalableKeys.KEY;
    }

    float getSizeFraction();
}

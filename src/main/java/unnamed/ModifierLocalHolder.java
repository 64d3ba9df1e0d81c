/*
 * Modifier-local node that only adds one mutable Entry field, modifierLocal.
 */
package unnamed;

public final class ModifierLocalHolder extends ModifierLocalNode {
    public Entry modifierLocal;
}

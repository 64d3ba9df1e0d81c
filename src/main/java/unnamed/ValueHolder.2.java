/*
 * Holds one mutable AnimatedFloatOwner reference in a public field.
 */
package unnamed;

public final class ValueHolder {
   public AnimatedFloatOwner state;
}

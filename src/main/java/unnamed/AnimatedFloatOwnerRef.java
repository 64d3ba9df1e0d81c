/*
 * Holds one mutable AnimatedFloatOwner reference in a public field.
 */
package unnamed;

public final class AnimatedFloatOwnerRef {
   public AnimatedFloatOwner state;
}

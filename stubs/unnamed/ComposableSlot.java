/* Stand-in (UI toolkit): the type of composable content held in a slot (see SlotLambda). */
package unnamed;

public interface ComposableSlot {
}

/* Stand-in (UI toolkit): a readable state. */
package unnamed;

public interface AnimatedValue extends ReadableState {
}

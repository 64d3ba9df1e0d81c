/* Stand-in (UI toolkit): a readable state. */
package unnamed;

public interface ToggleState extends ReadableState {
}

/* Stand-in (UI toolkit): a readable state. */
package unnamed;

public interface State extends ReadableState, ToggleState {
}

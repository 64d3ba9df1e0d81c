/* Stand-in (UI toolkit): a state that can be read. */
package unnamed;

public interface ReadableState {
    Object getValue();
}

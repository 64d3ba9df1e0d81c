/* Stand-in (UI toolkit): the O1 dialect's mutable state type. */
package unnamed;

public interface tt0 extends ReadableState {
    void setValue(Object value);
}

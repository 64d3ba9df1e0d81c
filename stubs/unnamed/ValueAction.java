/* Stand-in (UI toolkit): a one-argument function taking the new value of a row. */
package unnamed;

public interface ValueAction extends Callback {
}

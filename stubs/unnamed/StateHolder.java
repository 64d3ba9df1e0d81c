/* Stand-in (UI toolkit): a one-argument function that works on a held state. */
package unnamed;

public interface StateHolder extends Callback {
}

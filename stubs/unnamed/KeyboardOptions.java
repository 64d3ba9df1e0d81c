/* Stand-in (UI toolkit): keyboard options. */
package unnamed;

public final class KeyboardOptions {
    public KeyboardOptions(int imeAction, int defaults) {
    }
}

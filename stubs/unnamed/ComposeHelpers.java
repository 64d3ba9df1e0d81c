/* Stand-in (UI toolkit): key-hash writer (no effect on views). */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHash(int hash, Composer2 composer, NodeSetter setter, Composer2 same) {
    }
}

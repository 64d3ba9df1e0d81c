/* Stand-in (UI toolkit): key-hash writer (no effect on views). */
package unnamed;

public final class NodeKeyHelper {
    private NodeKeyHelper() {
    }

    public static void updateKeyHash(int hash, Composer2 composer, NodeSetter setter, Composer2 same) {
    }
}

/* Stand-in (UI toolkit): node writer: hands a setter's value to the node being built. */
package unnamed;

public final class NodeWriter {
    private NodeWriter() {
    }

    public static void set(NodeSetter setter, Composer2 composer, Object value) {
        composer.set(setter, value);
    }

    public static void finishKeyHash(Composer2 composer) {
    }
}

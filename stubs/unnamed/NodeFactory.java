/* Stand-in (UI toolkit): the layout-node factory (nodes are made by createNode). */
package unnamed;

public final class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }
}

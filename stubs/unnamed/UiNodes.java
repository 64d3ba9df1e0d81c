/* Stand-in (UI toolkit): the layout-node factory holder. */
package unnamed;

public final class UiNodes {
    public static final NodeFactory companion = NodeFactory.INSTANCE;

    private UiNodes() {
    }
}

/*
 * Element that builds a NodeImpl from its factory and, on update, puts its factory into an
 * existing node; equality compares the factory by reference.
 */
package unnamed;

public final class DelegatingNodeElement extends ElementBase implements NodeProvider {
    public ClickAction nodeFactory;

    @Override
    public NodeState buildState() {
        final NodeState state = new NodeState();
        // The state starts with merging off before the factory fills it in.
        state.merging = false;
        this.nodeFactory.invoke(state);
        return state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DelegatingNodeElement) && this.nodeFactory == ((DelegatingNodeElement) obj).nodeFactory;
    }

    @Override
    public NodeBase create() {
        return new NodeImpl(nodeFactory, false);
    }

    @Override
    public void update(NodeBase node) {
        NodeImpl impl = (NodeImpl) node;
        impl.factory = nodeFactory;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is the factory hash plus 38347.
        int hash = Boolean.hashCode(false) * 31;
        return nodeFactory.hashCode() + hash;

    }
}

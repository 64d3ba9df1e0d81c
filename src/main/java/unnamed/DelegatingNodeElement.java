package unnamed;

public final class DelegatingNodeElement extends ElementBase implements NodeProvider {
    public ClickAction nodeFactory;

    @Override
    public NodeState buildState() {
        final NodeState rf = new NodeState();
        rf.merging = false;
        this.nodeFactory.invoke(rf);
        return rf;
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
        int i = Boolean.hashCode(false) * 31;
        return nodeFactory.hashCode() + i;

    }
}

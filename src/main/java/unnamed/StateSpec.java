/*
 * A node specification that creates a NodeStateImpl for its state key. equals is identity only
 * while hashCode follows the key, and update only casts the given node without changing it.
 */
package unnamed;

public final class StateSpec extends NodeSpec {
    public NodeKey state;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final NodeState create() {
        return new NodeStateImpl(state);
    }

    @Override
    public final void update(NodeState nodeState) {
        NodeStateImpl casted = (NodeStateImpl) nodeState;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}

/* Stand-in (UI toolkit): the setters a node takes (measure policy, modifier, locals, key hash). */
package unnamed;

public final class NodeSetter {
    static final NodeSetter MEASURE_POLICY = new NodeSetter();
    static final NodeSetter MODIFIER = new NodeSetter();
    static final NodeSetter LOCALS = new NodeSetter();
    static final NodeSetter KEY_HASH = new NodeSetter();

    private NodeSetter() {
    }
}

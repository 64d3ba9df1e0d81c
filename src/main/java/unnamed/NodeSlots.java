/*
 * Mutable holder with an empty constructor for a shape handler, fill and border.
 */
package unnamed;

public final class NodeSlots {
    public StateUpdateHandler shape;
    public FlowScope fill;
    public BorderDefinition border;

    public NodeSlots() {
    }
}

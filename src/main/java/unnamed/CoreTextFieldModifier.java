/*
 * Describes a text field's semantics inputs and keeps a FieldSemanticsNode in step with them.
 * createNode copies every field into a new node and hooks a NodeCallback onto the manager.
 * updateNode overwrites the node's fields on each change, asks for fresh semantics when enabled,
 * imeOptions or the selection call for it, and re-hooks the callback only when the manager
 * instance changes. equals and hashCode cover the same fields, so equal specs hash alike.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CoreTextFieldModifier extends NodeSpec {
    public DisplayText transformedText;
    public FieldValue value;
    public FieldState state;
    public boolean enabled;
    public PositionMapping offsetMapping;
    public TaskSource manager;
    public InputOptions imeOptions;
    public Navigator focusRequester;

    @Override
    public final NodeState createNode() {
        FieldSemanticsNode node = new FieldSemanticsNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.enabled = this.enabled;
        node.offsetMapping = this.offsetMapping;
        node.manager = this.manager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        NodeCallback callback = new NodeCallback(4);
        callback.node = node;
        // The fence makes the callback's node reference visible before the callback is published
        // on the shared manager.
        VarHandle.storeStoreFence();
        this.manager.listener = callback;
        return node;
    }

    @Override
    public final void updateNode(NodeState nodeState) {
        FieldSemanticsNode node = (FieldSemanticsNode) nodeState;
        boolean enabled = this.enabled;
        InputOptions imeOptions = this.imeOptions;
        TaskSource manager = this.manager;
        // Old values are captured before the overwrite below, because the checks after it compare
        // against them.
        boolean oldEnabled = node.enabled;
        InputOptions oldImeOptions = node.imeOptions;
        TaskSource oldManager = node.manager;
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.enabled = enabled;
        node.offsetMapping = this.offsetMapping;
        node.manager = manager;
        node.imeOptions = imeOptions;
        node.focusRequester = this.focusRequester;
        // Whenever RangeUtils.isCollapsed reports false for the selection, semantics are
        // invalidated on every update, even if enabled and imeOptions are unchanged.
        if (enabled != oldEnabled || !ColorUtils.equal(imeOptions, oldImeOptions) || !RangeUtils.isCollapsed(this.value.selection)) {
            NodeInvalidator.invalidateSemantics(node);
        }
        // This is a reference comparison: a different manager gets a fresh callback, and the
        // previous manager's listener is not touched here.
        if (manager != oldManager) {
            NodeCallback callback = new NodeCallback(0);
            callback.node = node;
            VarHandle.storeStoreFence();
            manager.listener = callback;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CoreTextFieldModifier) {
                CoreTextFieldModifier other = (CoreTextFieldModifier) object;
                if (this.transformedText.equals(other.transformedText) && this.value.equals(other.value)) {
                    // state and manager count as equal only when they are the same instance; the
                    // other fields use equals or ColorUtils.equal.
                    if (this.state != other.state) {
                        return false;
                    }
                    if (this.enabled == other.enabled && this.offsetMapping.equals(other.offsetMapping)) {
                        if (this.manager != other.manager) {
                            return false;
                        }
                        if (ColorUtils.equal(this.imeOptions, other.imeOptions) && ColorUtils.equal(this.focusRequester, other.focusRequester)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.transformedText.hashCode() * 31;
        result = (this.value.hashCode() + result) * 31;
        // The three combine steps fold in false, enabled and false, in the same order that
        // toString prints readOnly, enabled and isPassword.
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine((this.state.hashCode() + result) * 31, 31, false), 31, this.enabled), 31, false);
        result = (this.offsetMapping.hashCode() + combined) * 31;
        result = (this.manager.hashCode() + result) * 31;
        result = (this.imeOptions.hashCode() + result) * 31;
        return this.focusRequester.hashCode() + result;
    }

    @Override
    public final String toString() {
        String separator = ", ";
        StringBuilder builder = new StringBuilder();
        // readOnly and isPassword are printed as the literal false, not read from any field.
        builder.append("CoreTextFieldSemanticsModifier(transformedText=").append(this.transformedText).append(separator).append("value=").append(this.value).append(separator).append("state=").append(this.state).append(", readOnly=");
        builder.append(false).append(separator).append("enabled=").append(this.enabled).append(", isPassword=").append(false).append(separator).append("offsetMapping=").append(this.offsetMapping).append(separator).append("manager=").append(this.manager).append(separator).append("imeOptions=").append(this.imeOptions).append(separator).append("focusRequester=").append(this.focusRequester).append(')');
        return builder.toString();
    }
}

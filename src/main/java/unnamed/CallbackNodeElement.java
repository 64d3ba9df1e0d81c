/*
 * Describes a node that holds one Callback. create builds a new CallbackNode carrying it, and
 * update writes a different callback into an existing node and notifies it. Equality and hashing
 * depend only on the callback.
 */
package unnamed;

final class CallbackNodeElement extends NodeSpec {
    public Callback callback;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        return ((CallbackNodeElement) obj).callback == this.callback;
    }

    @Override
    public final NodeState create() {
        final Callback callback = this.callback;
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = callback;
        return callbackNode;
    }

    @Override
    public final void update(NodeState nodeState) {
        CallbackNode callbackNode = (CallbackNode) nodeState;
        Callback callback = this.callback;
        // This is a reference comparison, so an equal but distinct callback still counts as a
        // change and calls onCallbackChanged.
        if (callback != callbackNode.callback) {
            callbackNode.callback = callback;
            callbackNode.onCallbackChanged();
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    public CallbackNodeElement() {
    }
}

/*
 * Context element that wraps a Composer, exposes that composer's children and attached flag, and
 * routes failures through NullChecks.handle with a callback that points back to this holder.
 * Context lookups, removals and merges all delegate to SettingRows.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class LayoutNodeHolder implements ChildSource, ContextElement {
    /**
     * One key shared by every instance and returned by getKey.
     */
    public static final EmptyValue ELEMENT_KEY = new EmptyValue(24);
    public Composer node;

    @Override
    public final Object fold(ColorChangeAction operation, Object initial) {
        // A single element folds with one call: operation receives the initial value and this
        // holder.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return SettingRows.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ELEMENT_KEY;
    }

    public final void reportFailure(Throwable exception, Object payload) {
        FailureCallback callback = new FailureCallback(8);
        callback.owner = this;
        callback.payload = payload;
        VarHandle.storeStoreFence();
        NullChecks.handle(exception, callback);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return SettingRows.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return SettingRows.plus(this, context);
    }

    @Override
    public final List getChildren(Integer param) {
        // Ignores param and always returns the wrapped node's children.
        return this.node.getChildren();
    }

    @Override
    public final boolean isAttached() {
        return this.node.attached;
    }
}

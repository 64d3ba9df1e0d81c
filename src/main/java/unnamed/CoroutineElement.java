/*
 * Base for a context element that is registered under the interceptor key and dispatches
 * runnables. getElement and minusKey match the plain interceptor key, or a PolymorphicKey that is
 * this element's key or has it as base. getElement returns the key's safeCast result, and minusKey
 * drops this element only when that result is non-null. shouldDispatch is false only for
 * UnconfinedElement. limitedParallelism wraps this element in a LimitedElement with its own queue
 * and lock.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CoroutineElement extends KeyedElement implements ContextElement {
    public static final PolymorphicKey ElementKey;

    static {
        // ElementKey uses the interceptor key as its base key, so getElement with it matches any
        // element whose key is the interceptor key.
        SharedLambdas interceptorKey = SharedLambdas.INTERCEPTOR_KEY;
        CastFunctions castFunctions = new CastFunctions(13);
        PolymorphicKey polymorphicKey = new PolymorphicKey();
        polymorphicKey.safeCast = castFunctions;
        polymorphicKey.baseKey = interceptorKey;
        // The fence keeps the key's field writes from being reordered after its store into
        // ElementKey.
        VarHandle.storeStoreFence();
        ElementKey = polymorphicKey;
    }

    public CoroutineElement() {
        super(0);
        this.key = SharedLambdas.INTERCEPTOR_KEY;
    }

    public abstract void dispatch(TaskContext taskContext, Runnable runnable);

    @Override
    public final ContextElement getElement(ContextKey contextKey) {
        contextKey.getClass();
        if (!(contextKey instanceof PolymorphicKey)) {
            if (SharedLambdas.INTERCEPTOR_KEY == contextKey) {
                return this;
            }
            return null;
        }
        PolymorphicKey polymorphicKey = (PolymorphicKey) contextKey;
        // The cast may return null, and that null is passed back as "not found".
        if (this.key == polymorphicKey || polymorphicKey.baseKey == this.key) {
            return (ContextElement) polymorphicKey.safeCast.apply(this);
        }
        return null;
    }

    @Override
    public final TaskContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        if (!(contextKey instanceof PolymorphicKey)) {
            return SharedLambdas.INTERCEPTOR_KEY == contextKey ? EmptyContext.INSTANCE : this;
        }
        PolymorphicKey polymorphicKey = (PolymorphicKey) contextKey;
        // The element is removed only if the cast accepts it; otherwise this element stays in the
        // context.
        return (polymorphicKey == this.key || polymorphicKey.baseKey == this.key) && ((ContextElement) polymorphicKey.safeCast.apply(this)) != null ? EmptyContext.INSTANCE : this;
    }

    public boolean shouldDispatch(TaskContext taskContext) {
        return !(this instanceof UnconfinedElement);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }

    public CoroutineElement limitedParallelism(int parallelism) {
        // The requested parallelism goes through Checks before any wrapper is built.
        Checks.checkParallelism(parallelism);
        LimitedElement limitedElement = new LimitedElement();
        // Delay support comes from this element when it implements DelaySupport; otherwise
        // DefaultDelay.INSTANCE is used.
        DelaySupport delaySupport = this instanceof DelaySupport ? (DelaySupport) this : null;
        limitedElement.delay = delaySupport == null ? DefaultDelay.INSTANCE : delaySupport;
        limitedElement.dispatcher = this;
        limitedElement.parallelism = parallelism;
        limitedElement.queue = new TaskQueue();
        limitedElement.lock = new Object();
        // The fence orders the wrapper's field writes before the wrapper is returned.
        VarHandle.storeStoreFence();
        return limitedElement;
    }
}

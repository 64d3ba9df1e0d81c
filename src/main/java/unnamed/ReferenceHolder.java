/*
 * Base for holders that keep a completion and the scope taken from it. releaseCache waits for the
 * completion node to leave its placeholder state and resumes any waiter it holds. It then marks
 * the holder released with Sentinels.EMPTY.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ReferenceHolder extends BaseReference {
    public transient Completion completion;
    public final Scope scope;

    public ReferenceHolder(Completion intercepted) {
        // A null completion gives a null scope, and getScope then throws NullPointerException.
        this(intercepted, intercepted != null ? intercepted.getScope() : null);
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        // getClass acts as a null check, so a missing scope fails here instead of at the caller.
        scope.getClass();
        return scope;
    }

    @Override
    public void releaseCache() {
        Completion completion = this.completion;
        // Skipped when no completion is set or when the completion is this holder itself;
        // completion is set to EMPTY in every case.
        if (completion != null && completion != this) {
            ScopeElement element = getScope().get(LeapBuilder.Key);
            // The scope must hold an element for LeapBuilder.Key or this throws
            // NullPointerException, and the completion must be a CompletionNode.
            element.getClass();
            ScopeInterceptor interceptor = (ScopeInterceptor) element;
            CompletionNode node = (CompletionNode) completion;
            Unsafe unsafe;
            long offset;
            // Spin while the node's state is the claimed placeholder
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = CompletionNode.OFFSET;
            } while (unsafe.getObjectVolatile(node, offset) == Placeholder.SENTINEL);
            // After the spin the state field is read again, and only a Waiter found there is
            // resumed.
            Object state = unsafe.getObjectVolatile(node, offset);
            Waiter waiter;
            if (state instanceof Waiter) {
                waiter = (Waiter) state;
            } else {
                waiter = null;
            }
            if (waiter != null) {
                waiter.resume();
            }
        }
        this.completion = Sentinels.EMPTY;
    }

    public ReferenceHolder(Completion completion, Scope scope) {
        super(completion);
        this.scope = scope;
    }
}

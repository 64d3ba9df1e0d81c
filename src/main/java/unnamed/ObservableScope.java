/*
 * Continuation base that keeps its own task context and an owner to release on detach. The
 * one-argument constructor takes the given continuation's scope, or a null context when that
 * continuation is null. detach always leaves owner set to CompletedTask.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ObservableScope extends BaseContinuation {
    public final TaskContext context;
    public transient Resumable owner;

    public ObservableScope(Resumable resumable, TaskContext taskContext) {
        super(resumable);
        this.context = taskContext;
    }

    @Override
    public TaskContext getScope() {
        TaskContext taskContext = this.context;
        // getScope throws NullPointerException when no context was supplied.
        taskContext.getClass();
        return taskContext;
    }

    public ObservableScope(Resumable resumable) {
        this(resumable, resumable != null ? resumable.getScope() : null);
    }

    @Override
    public void detach() {
        // Releasing happens only for an owner other than this object, and the owner must be a
        // ReusableTask or the cast fails.
        Resumable resumable = this.owner;
        if (resumable != null && resumable != this) {
            // A context without an interceptor element throws NullPointerException at this point.
            ContextElement element = getScope().getElement(SharedLambdas.INTERCEPTOR_KEY);
            element.getClass();
            CoroutineElement dispatcher = (CoroutineElement) element;
            ReusableTask task = (ReusableTask) resumable;
            Unsafe unsafe;
            long offset;
            // Wait until the task is no longer claimed before releasing it.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = ReusableTask.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(task, offset) == Markers.CLAIMED);
            // The state is read again after the spin, and only a CancellableTask value is
            // released.
            Object state = unsafe.getObjectVolatile(task, offset);
            CancellableTask cancellableTask;
            if (state instanceof CancellableTask) {
                cancellableTask = (CancellableTask) state;
            } else {
                cancellableTask = null;
            }
            if (cancellableTask != null) {
                cancellableTask.releaseClaimed();
            }
        }
        this.owner = CompletedTask.INSTANCE;
    }
}

/*
 * Continuation that records the resumed value, flags label, re-enters through
 * CoroutineUtils2.resumeWith and reports suspension.
 */
package unnamed;

public final class SuspendingContinuation extends ObservableScope {
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the top bit: label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        CoroutineUtils2.resumeWith(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

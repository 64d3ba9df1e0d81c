/*
 * Two-argument suspend lambda over an AnimationHost whose tag picks one of two actions: tags 0, 3
 * and 6 mark the host cancelled and cancel its job, while every other tag calls restart. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once; that never suspends and
 * returns Unit. The arity 2 given to the superclass matches the scope-and-continuation call shape.
 */
package unnamed;

public final class StateCollectingLambda extends SuspendLambda implements TwoArgFunction {
    /**
     * Fixed at construction and read by create to copy the behaviour.
     */
    public final int tag;
    public final AnimationHost owner;

    public StateCollectingLambda(AnimationHost animationHost, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        // The same owner reference is handed to every instance create makes.
        this.owner = animationHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch is identical; the scope argument reaches create, but the copy keeps this
        // instance's owner and tag, so the result does not depend on which scope is given.
        int i = this.tag;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        switch (i) {
            case 0:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            case 1:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            case 2:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            case 3:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            case 4:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            case 5:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            case 6:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
            default:
                return ((StateCollectingLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Tags 0 to 6 copy unchanged; any other tag, negative ones included, becomes 7, which
        // invokeSuspend handles in the same default branch, so the behaviour is kept.
        int i = this.tag;
        AnimationHost animationHost = this.owner;
        switch (i) {
            case 0:
                return new StateCollectingLambda(animationHost, continuation, 0);
            case 1:
                return new StateCollectingLambda(animationHost, continuation, 1);
            case 2:
                return new StateCollectingLambda(animationHost, continuation, 2);
            case 3:
                return new StateCollectingLambda(animationHost, continuation, 3);
            case 4:
                return new StateCollectingLambda(animationHost, continuation, 4);
            case 5:
                return new StateCollectingLambda(animationHost, continuation, 5);
            case 6:
                return new StateCollectingLambda(animationHost, continuation, 6);
            default:
                return new StateCollectingLambda(animationHost, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        UnitValue unitValue = UnitValue.INSTANCE;
        AnimationHost animationHost = this.owner;
        switch (i) {
            case 0:
                // throwOnFailure runs first in every branch, so the host is not touched when it
                // throws.
                CoroutineUtils2.throwOnFailure(obj);
                // The flag is set even when the job is no longer active; only an active job is
                // cancelled, with a null cause.
                animationHost.cancelled = true;
                JobHandle jobHandle = animationHost.job;
                if (jobHandle.isActive()) {
                    jobHandle.cancel(null);
                }
                break;
            case 1:
                CoroutineUtils2.throwOnFailure(obj);
                // Tags 1, 2, 4, 5 and any tag outside 0 to 6 reach restart.
                animationHost.restart();
                break;
            case 2:
                CoroutineUtils2.throwOnFailure(obj);
                animationHost.restart();
                break;
            case 3:
                CoroutineUtils2.throwOnFailure(obj);
                animationHost.cancelled = true;
                JobHandle jobHandle2 = animationHost.job;
                if (jobHandle2.isActive()) {
                    jobHandle2.cancel(null);
                }
                break;
            case 4:
                CoroutineUtils2.throwOnFailure(obj);
                animationHost.restart();
                break;
            case 5:
                CoroutineUtils2.throwOnFailure(obj);
                animationHost.restart();
                break;
            case 6:
                CoroutineUtils2.throwOnFailure(obj);
                animationHost.cancelled = true;
                JobHandle jobHandle3 = animationHost.job;
                if (jobHandle3.isActive()) {
                    jobHandle3.cancel(null);
                }
                break;
            default:
                CoroutineUtils2.throwOnFailure(obj);
                animationHost.restart();
                break;
        }
        // Returned directly, so no branch ever reports suspension.
        return unitValue;
    }
}

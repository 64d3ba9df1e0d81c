/*
 * Resume frame for a suspending call on owner: invokeSuspend saves the resumed value, sets the
 * sign bit of label and re-enters owner.call with this frame as the continuation.
 */
package unnamed;

public final class DelegatingContinuation2 extends BaseContinuation {

    public Object result;

    public int label;

    public final SuspendTarget owner;

    public DelegatingContinuation2(SuspendTarget owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}

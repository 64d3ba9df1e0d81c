/*
 * Resume frame for ListUtils.render, where the L$, Z$ and F$ fields keep the values that must
 * survive a suspension. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * render with this frame.
 */
package unnamed;

public final class RenderContinuation extends BaseContinuation {

    public Object L$0;

    public Object L$1;

    public TripleCallback L$2;

    public Object L$3;

    public Object L$4;

    public Object L$5;

    public Object L$6;

    public Object L$7;

    public Object L$8;

    public ValueHolder L$9;

    public TransitionHolder L$10;

    public ElementRef L$11;

    public boolean Z$0;

    public float F$0;

    public Object result;

    public int label;

    public RenderContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListUtils.render(null, null, null, null, null, null, null, this);
    }
}

/*
 * Continuation object that re-enters Fetcher.fetch when resumed, carrying the L$ slots, the result
 * and the label.
 */
package unnamed;

public final class ResumeContinuation extends ObservableScope {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Callback L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the sign bit while keeping label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return Fetcher.fetch(null, null, null, null, null, this);
    }

    public ResumeContinuation(ContinuationFrame continuation) {
        super(continuation);
    }
}

/*
 * Stores the submitted input, sets the top bit of flags and passes itself to
 * RequestRunner.execute, returning that call's result.
 */
package unnamed;

public final class InlineRequest extends ReferenceHolder {
    public StateHolder sink;
    public Object input;
    public int flags;

    @Override
    public final Object submitInput(Object input) {
        this.input = input;
        this.flags |= Integer.MIN_VALUE;
        return RequestRunner.execute(null, null, this);
    }

    public InlineRequest(Completion completion) {
        super(completion);
    }
}

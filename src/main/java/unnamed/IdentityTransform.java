/*
 * Passes the result through unchanged once CoroutineSupport.verify has checked it; the
 * continuation and frame go to ObservableScope.
 */
package unnamed;

public final class IdentityTransform extends ObservableScope {
    public IdentityTransform(Resumable continuation, Frame frame) {
        super(continuation, frame);
    }

    @Override
    public final Object transform(Object obj) {
        CoroutineSupport.verify(obj);
        return obj;
    }
}

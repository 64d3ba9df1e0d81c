/*
 * Forwards a click to the Action0 in target.
 */
package unnamed;

/** The restore-defaults button's click. */
public final class ClickLambda implements Disposable {
    public final int kind;
    public Action0 target;

    public ClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // target must be set before the first click. The click always yields Unit.INSTANCE,
        // whatever target returns.
        target.invoke();
        return Unit.INSTANCE;
    }
}

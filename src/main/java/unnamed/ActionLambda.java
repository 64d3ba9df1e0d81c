package unnamed;

/** A section header's click: hands the section key to the toggle. */
public final class ActionLambda implements Disposable {
    public final int kind;
    public SuspendProducer target;
    public String value;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.invoke(value);
        return Unit.INSTANCE;
    }
}

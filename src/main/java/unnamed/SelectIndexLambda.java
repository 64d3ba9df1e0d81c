package unnamed;

/** A glowing tab's click: hands its index to the selection callback. */
public final class SelectIndexLambda implements Disposable {
    public final int kind;
    public Callback onSelect;
    public int index;

    public SelectIndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.apply(index);
        return Unit.INSTANCE;
    }
}

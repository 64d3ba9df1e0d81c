package unnamed;

/** A graphics-layer block of the home header. */
public final class ScrollSpec implements Callback {
    public final int kind;
    public ScrollState scrollState;

    public ScrollSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object layer) {
        return Unit.INSTANCE;
    }
}

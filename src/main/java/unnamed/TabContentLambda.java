package unnamed;

/** A glowing tab's content: its label. */
public final class TabContentLambda implements StateCollector {
    public final int kind;
    public TabEntry tab;

    public TabContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextViews.text(tab.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer2) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

/* Stand-in (UI toolkit): button content: the icon with its label as description (kind 20 only). */
package unnamed;

public final class ComposeLambda implements StateCollector {
    public final int kind;
    public Object first;
    public Object second;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        IconViews.icon((VectorIcon) first, (String) second, null, 0L, (Composer2) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

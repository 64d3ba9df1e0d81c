/* Stand-in (UI toolkit): composable content wrapped with its group key; callable as any content dialect. */
package unnamed;

public final class SlotLambda implements SectionContent, ContentFunction, StateCollector, v40, ComposableFunction3, Content, ComposableSlot {
    private final int key;
    private final Object body;

    SlotLambda(int key, Object body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer2 c = (Composer2) composer;
        // This is a plain group with no restart scope, so unlike the toolkit the content cannot
        // recompose on its own.
        c.startGroup(key);
        Fns.call3(body, scope == null ? AnyScope.INSTANCE : scope, composer, changed);
        c.endGroup(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    @Override
    public Object compose(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }
}

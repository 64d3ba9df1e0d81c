/*
 * Answers every Scale query by forwarding it to the Scale currently held in delegate. The value is
 * read fresh on each call, so replacing it changes the results at once.
 */
package unnamed;

public final class DelegatingScale implements Scale {
    public ValueHolder delegate;

    @Override
    public final float getMax() {
        return ((Scale) this.delegate.getValue()).getMax();
    }

    @Override
    public final float getMin() {
        return ((Scale) this.delegate.getValue()).getMin();
    }

    @Override
    public final float measureEnd(LayoutInfo layoutInfo) {
        // Calling getClass throws on a null layoutInfo before any delegation happens.
        layoutInfo.getClass();
        return ((Scale) this.delegate.getValue()).measureEnd(layoutInfo);
    }

    @Override
    public final float measureStart(LayoutInfo layoutInfo) {
        layoutInfo.getClass();
        return ((Scale) this.delegate.getValue()).measureStart(layoutInfo);
    }
}

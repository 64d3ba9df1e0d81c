/*
 * Stand-in helper: calls the toolkit's function objects whichever dialect's interface they
 * implement (Disposable/Action0 with no argument, Callback and q40 with one, and so on).
 */
package unnamed;

final class Fns {
    private Fns() {
    }

    static Object call0(Object fn) {
        if (fn instanceof Disposable) return ((Disposable) fn).invoke();
        if (fn instanceof f40) return ((f40) fn).invoke();
        if (fn instanceof Action0) return ((Action0) fn).invoke();
        throw new IllegalArgumentException("not a function of no argument: " + fn);
    }

    static Object call1(Object fn, Object a) {
        if (fn instanceof q40) return ((q40) fn).invoke(a);
        if (fn instanceof SuspendProducer) return ((SuspendProducer) fn).invoke(a);
        throw new IllegalArgumentException("not a function of one argument: " + fn);
    }

    static Object call2(Object fn, Object a, Object b) {
        if (fn instanceof u40) return ((u40) fn).invoke(a, b);
        return ((SuspendAction) fn).invoke(a, b);
    }

    /**
     * Content gets no scope, so a is dropped for it; a function matching none of the listed types
     * fails at the last cast with ClassCastException.
     */
    static Object call3(Object fn, Object a, Object b, Object c) {
        if (fn instanceof v40) return ((v40) fn).f(a, b, c);
        if (fn instanceof ContentFunction) return ((ContentFunction) fn).invoke(a, b, c);
        if (fn instanceof StateCollector) return ((StateCollector) fn).invoke(a, b, c);
        if (fn instanceof ComposableFunction3) return ((ComposableFunction3) fn).compose(a, b, c);
        if (fn instanceof Content) return ((Content) fn).invoke(b, c);
        return ((ScopedContent) fn).invoke(a, b, c);
    }
}

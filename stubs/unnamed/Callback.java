/* Stand-in (UI toolkit): a function of one argument; implementations give either apply or invoke. */
package unnamed;

public interface Callback extends q40, SuspendProducer {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}

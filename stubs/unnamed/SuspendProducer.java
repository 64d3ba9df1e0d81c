/* Stand-in (UI toolkit): a function of one argument. */
package unnamed;

public interface SuspendProducer {
    Object invoke(Object value);
}

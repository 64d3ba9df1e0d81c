/* Stand-in (UI toolkit): a function of two arguments (also the body of an effect: scope, continuation). */
package unnamed;

public interface SuspendAction {
    Object invoke(Object first, Object second);
}

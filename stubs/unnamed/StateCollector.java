/* Stand-in (UI toolkit): composable content taking (scope, composer, changed). */
package unnamed;

public interface StateCollector {
    Object invoke(Object scope, Object composer, Object changed);
}

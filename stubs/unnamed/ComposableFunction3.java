/* Stand-in (UI toolkit): composable content taking (scope, composer, changed). */
package unnamed;

public interface ComposableFunction3 {
    Object compose(Object scope, Object composer, Object changed);
}

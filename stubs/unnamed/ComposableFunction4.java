/* Stand-in (UI toolkit): composable content taking four arguments (a list item: scope, index, composer, changed). */
package unnamed;

public interface ComposableFunction4 {
    Object invoke(Object scope, Object index, Object composer, Object changed);
}

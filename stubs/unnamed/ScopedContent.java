/* Stand-in (UI toolkit): composable content taking (scope, composer, changed). */
package unnamed;

public interface ScopedContent {
    Object invoke(Object scope, Object composer, Object changed);
}

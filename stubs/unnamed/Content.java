/* Stand-in (UI toolkit): composable content taking (composer, changed). */
package unnamed;

public interface Content {
    Object invoke(Object composer, Object changed);
}

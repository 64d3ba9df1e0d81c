/* Stand-in (UI toolkit): the O1 dialect's function of three arguments (scope, composer, changed). */
package unnamed;

public interface v40 {
    Object f(Object scope, Object composer, Object changed);
}

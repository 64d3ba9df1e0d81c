/* Stand-in (UI toolkit): the O1 dialect's function of one argument. */
package unnamed;

public interface q40 {
    Object invoke(Object value);
}

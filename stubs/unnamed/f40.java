/* Stand-in (UI toolkit): the O1 dialect's function of no argument. */
package unnamed;

public interface f40 extends Action0 {
}

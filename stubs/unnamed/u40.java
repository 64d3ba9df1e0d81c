/* Stand-in (UI toolkit): the O1 dialect's function of two arguments. */
package unnamed;

public interface u40 extends SuspendAction {
}

/* Stand-in (UI toolkit): a two-argument effect body. */
package unnamed;

public interface SuspendFunction2 extends SuspendAction {
}

/* Stand-in (UI toolkit): a two-argument pick callback (key, index). */
package unnamed;

public interface PickCallback extends SuspendAction {
}

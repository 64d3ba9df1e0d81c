/* Stand-in (UI toolkit): a layout scope (see AnyScope). */
package unnamed;

public interface InfoScope {
}

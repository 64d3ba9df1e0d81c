/* Stand-in (UI toolkit): a layout scope handed to content (every scope name is one object, AnyScope). */
package unnamed;

public interface ContentScope {
    ContentScope instance = AnyScope.INSTANCE;
}

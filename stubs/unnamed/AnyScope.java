/* Stand-in (UI toolkit): the one object behind every layout scope name. */
package unnamed;

final class AnyScope implements ContentScope, ComposeScope, RowLayoutScope, InfoScope, VisibilityScope {
    static final AnyScope INSTANCE = new AnyScope();

    private AnyScope() {
    }
}

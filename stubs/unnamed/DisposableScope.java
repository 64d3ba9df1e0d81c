/* Stand-in (UI toolkit): the scope handed to a disposable effect. */
package unnamed;

public final class DisposableScope {
    static final DisposableScope INSTANCE = new DisposableScope();
}

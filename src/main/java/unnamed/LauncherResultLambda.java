/*
 * The result value is ignored. Any launcher result triggers a full reload, and scope, both states
 * and repository must be set first.
 */
package unnamed;

/** Reloads the apps after the launcher's result (kind 5). */
public final class LauncherResultLambda implements Callback {
    public final int kind;
    public CoroutineScope scope;
    public MutableState appsState;
    public MutableState loadingState;
    public AppRepository repository;

    public LauncherResultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        // The reload runs on scope, so apply returns before the list is refreshed.
        scope.launch(() -> AppListEffect.reload(repository, appsState, loadingState));
        return Unit.INSTANCE;
    }
}

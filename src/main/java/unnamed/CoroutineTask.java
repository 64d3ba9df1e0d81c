package unnamed;

/** Loads one app's row data (kind 9): its icon, through the repository's cache. */
public final class CoroutineTask implements SuspendAction {
    private final AppRepository repository;
    private final String packageName;

    public CoroutineTask(AppRepository repository, String packageName, Object continuation, int kind) {
        this.repository = repository;
        this.packageName = packageName;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return repository.loadGroup(packageName);
    }
}

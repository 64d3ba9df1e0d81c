package unnamed;

/** Loads the app list when the apps page is entered. */
public final class AppListEffect implements SuspendAction {
    private final AppRepository repository;
    private final MutableState apps;
    private final MutableState loading;

    public AppListEffect(AppRepository repository, Launcher launcher, CoroutineScope scope, MutableState apps, MutableState loading, Object continuation) {
        this.repository = repository;
        this.apps = apps;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        reload(repository, apps, loading);
        return Unit.INSTANCE;
    }

    /** Loading shows only while the list is empty; a null list keeps the old one; loading ends on every exit. */
    static void reload(AppRepository repository, MutableState apps, MutableState loading) {
        loading.setValue(((java.util.List) apps.getValue()).isEmpty());
        try {
            java.util.List list = repository.loadApps();
            if (list != null) apps.setValue(list);
        } finally {
            loading.setValue(false);
        }
    }
}

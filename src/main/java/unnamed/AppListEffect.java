package unnamed;

/** Loads the app list (the apps issue). */
public final class AppListEffect implements SuspendAction {

    public AppListEffect(AppRepository repository, Launcher launcher, CoroutineScope scope, MutableState apps, MutableState loading, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

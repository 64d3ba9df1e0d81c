package unnamed;

/** Loads one app's row data (the apps issue). */
public final class CoroutineTask implements SuspendAction {

    public CoroutineTask(AppRepository repository, String packageName, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}

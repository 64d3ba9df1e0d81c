package unnamed;

/** Runs an app row's loader and keeps its result; a row that already holds its data loads nothing. */
public final class ObserveTask implements SuspendAction {

    private final SuspendAction action;
    private final MutableState state;

    public ObserveTask(SuspendAction action, MutableState state, Object continuation, int kind) {
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (state.getValue() != null) return Unit.INSTANCE;
        Object result = action.invoke(scope, continuation);
        if (result != null) state.setValue(result);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The colour wheel's phase loop (the home issue). */
public final class PreviewEffect implements SuspendAction {

    public PreviewEffect(boolean enabled, TransitionState state, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

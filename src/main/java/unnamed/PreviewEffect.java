package unnamed;

/**
 * The colour wheel's phase loop: while enabled, the phase runs on from where it stands at one unit
 * a second, wrapping at 48 (four stages of 12), until the effect is cancelled.
 */
public final class PreviewEffect implements SuspendAction {
    private final boolean enabled;
    private final TransitionState state;

    public PreviewEffect(boolean enabled, TransitionState state, Object continuation) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!enabled) {
            return Unit.INSTANCE;
        }
        long start = System.nanoTime() - (long) (state.floatValue() * 1e9f);
        try {
            while (!Thread.currentThread().isInterrupted()) {
                state.setFloatValue((System.nanoTime() - start) / 1e9f % 48.0f);
                Thread.sleep(50L);
            }
        } catch (InterruptedException ignored) {
        }
        return Unit.INSTANCE;
    }
}

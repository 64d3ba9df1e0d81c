/*
 * Stage that does no work: apply only calls writer.finish. The shared INSTANCE uses from 0, to 0
 * and mode 3.
 */
package unnamed;

public final class EmptyStage extends StageBase {

    public static final EmptyStage INSTANCE = new EmptyStage(0, 0, 3);

    public EmptyStage(int from, int to, int mode) {
        super(from, to, mode);
    }

    @Override
    public final void apply(StageInput input, StageBuffer buffer, StageWriter writer, StageParams params, StageOutput output) {
        writer.finish();
    }
}

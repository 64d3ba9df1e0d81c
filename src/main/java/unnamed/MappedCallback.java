/*
 * Maps a Color to an Offset: the high 32 bits of its packed value go to the delegate as an int,
 * and the numeric result becomes the offset's high half with a zero low half; a delegate result of
 * 3 gives packed 3L << 32.
 */
package unnamed;

public final class MappedCallback extends ArityFunction implements Callback {
    public final Callback delegate;
    public final int kind;

    public MappedCallback(int kind, Callback delegate) {
        super(1);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        return switch (this.kind) {
            case 0 ->
                Offset.of((long) ((Number) this.delegate.apply((int) (((Color) input).packed >> 32))).intValue() << 32);
            default ->
                Offset.of((long) ((Number) this.delegate.apply((int) (((Color) input).packed >> 32))).intValue() << 32);
        };
    }
}

/*
 * Maps a packed pair through an int function: the high 32 bits of the packed value are read as an
 * int and passed to mapper, and the result's int value is shifted back into the high half with the
 * low half zero.
 */
package unnamed;

public final class IntIndexTransform extends ConverterBase implements ClickAction {
    public final int kind;
    public final ClickAction mapper;

    public IntIndexTransform(int kind, ClickAction mapper) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // unnamed.ClickAction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Example: packed 0x0000000500000003 yields 5; a mapper result of 7 becomes 7L <<
                // 32, and -1 becomes 0xFFFFFFFF00000000.
                int index = (int) (((IntPairBox) obj).packed >> 32);
                return FloatBox.of((long) ((Number) this.mapper.invoke(Integer.valueOf(index))).intValue() << 32);
            }
            default: {
                int index = (int) (((IntPairBox) obj).packed >> 32);
                return FloatBox.of((long) ((Number) this.mapper.invoke(Integer.valueOf(index))).intValue() << 32);
            }
        }
    }
}

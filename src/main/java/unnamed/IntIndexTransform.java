/*
 * Maps a packed pair through an int function: the high 32 bits of the packed value are read as an
 * int and passed to mapper, and the result's int value is shifted back into the high half with the
 * low half zero.
 */
package unnamed;

public final class IntIndexTransform extends ConverterBase implements ClickAction {
    public final int kind;
    public final ClickAction mapper;

    public IntIndexTransform(int i, ClickAction clickAction) {
        super(1);
        this.kind = i;
        this.mapper = clickAction;
    }

    @Override // unnamed.ClickAction
    public final Object invoke(Object obj) {
        int i = this.kind;
        ClickAction clickAction = this.mapper;
        switch (i) {
            case 0:
                // Example: packed 0x0000000500000003 yields 5; a mapper result of 7 becomes 7L <<
                // 32, and -1 becomes 0xFFFFFFFF00000000.
                int i2 = (int) (((IntPairBox) obj).packed >> 32);
                return FloatBox.of((long) ((Number) clickAction.invoke(Integer.valueOf(i2))).intValue() << 32);
            default:
                int i3 = (int) (((IntPairBox) obj).packed >> 32);
                return FloatBox.of((long) ((Number) clickAction.invoke(Integer.valueOf(i3))).intValue() << 32);
        }
    }
}

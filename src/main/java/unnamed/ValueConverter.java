/*
 * Single-argument conversion callbacks selected by a variant number. Each shared instance fixes
 * one variant, and invoke switches on it. Depending on the variant it returns the input as it is,
 * converts between packed longs and boxed values, or returns a fixed default.
 */
package unnamed;

public final class ValueConverter extends ConverterBase implements ClickAction {
/**
 * Each constant passes arity 1 to the base and a distinct variant from 0 to 10; the variant alone
 * decides what invoke does.
 */
public static final ValueConverter BOOLEAN_FIRST = new ValueConverter(1, 0);
    public static final ValueConverter BOOLEAN_SECOND = new ValueConverter(1, 1);

    public static final ValueConverter BOOLEAN_THIRD = new ValueConverter(1, 2);

    public static final ValueConverter COLOR_FROM_HSL = new ValueConverter(1, 3);

    public static final ValueConverter SIZE_FROM_OFFSET = new ValueConverter(1, 4);

    public static final ValueConverter OFFSET_FROM_PACKED = new ValueConverter(1, 5);

    public static final ValueConverter TEXT_RANGE_CONVERTER = new ValueConverter(1, 6);

    public static final ValueConverter INT_PAIR_CONVERTER = new ValueConverter(1, 7);

    public static final ValueConverter FLOAT_PAIR_CONVERTER = new ValueConverter(1, 8);

    public static final ValueConverter INT_RANGE_CONVERTER = new ValueConverter(1, 9);

    public static final ValueConverter PACKED_INT_CONVERTER = new ValueConverter(1, 10);


    public final int variant;
    /**
     * arity goes to ConverterBase; variant is kept for the switch in invoke.
     */
    public ValueConverter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
    @Override public final Object invoke(Object input) {
        switch (variant) {
            // Variants 0 to 2 only cast the input to Boolean, so a non-Boolean input throws
            // ClassCastException.
            case 0 -> {
                Boolean value = (Boolean) input;
                return value;
            }
            case 1 -> {
                Boolean value = (Boolean) input;
                return value;
            }
            case 2 -> {
                Boolean value = (Boolean) input;
                return value;
            }
            // The color is first converted into the interpolation space, then alpha is passed
            // before red, green and blue to ColorHsl.
            case 3 -> {
                long color = ((ColorPacker) input).value;
                long converted = ColorPacker.convert(color, ColorSpaceRegistry.interpolationSpace);
                float red = ColorPacker.red(converted);
                float green = ColorPacker.green(converted);
                float blue = ColorPacker.blue(converted);
                float alpha = ColorPacker.alpha(converted);
                return new ColorHsl(alpha, red, green, blue);
            }
            // The high 32 bits give the first float and the low 32 bits the second; packed
            // 0x3F80000040000000 yields (1.0, 2.0).
            case 4 -> {
                long packed = ((PackedOffsetBox) input).packed;
                return new FloatPairVector(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            // Packs the vector's two floats with PackUtils and boxes the resulting long.
            case 5 -> {
                FloatPairVector vector = (FloatPairVector) input;
                return PackedOffsetBox.box(PackUtils.packFloats(vector.first, vector.second));
            }
            // Variants 6, 7, 9 and 10 ignore the input and return a fixed value.
            case 6 -> {
                return CoreUtilsKt.animationSpec(0.0f, 0.0f, null, 7);
            }
            case 7 -> {
                return PackedSizeBox.box(0L);
            }
            // Re-boxes the packed value taken from the input box.
            case 8 -> {
                return IntPairBox.box(((IntPairBox) input).packed);
            }
            case 9 -> {
                return SpecDefaults.DEFAULT;
            }
            case 10 -> {
                return UnitValue.INSTANCE;
            }
            // For example, 0x0000000500000007 boxes as 7; the int cast followed by the mask keeps
            // a negative low half unsigned, so 0xFFFFFFFF stays 4294967295.
            case 11, 13 -> {
                // Keeps the low 32 bits and clears the high 32 bits.
                return IntPairBox.box((int) (((IntPairBox) input).packed & 0xffffffffL) & 0xffffffffL | (long) 0 << 32);
            }
            // Any variant other than 0 to 11 and 13, such as 12, lands here; 0x0000000500000007
            // becomes 0x0000000500000000.
            default -> {
                // Keeps the high 32 bits and clears the low 32 bits.
                return IntPairBox.box((long) (int) (((IntPairBox) input).packed >> 32) << 32 | 0 & 0xffffffffL);
            }
        }
    }

}

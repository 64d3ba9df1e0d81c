/*
 * Math.min(0, 1023) is 0, so PACKED_MASK keeps only the low 50 bits.
 */
package unnamed;

public abstract class PackedConstants {
    public static final long PACKED_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;

    public static final int NO_FLAGS = 0;
}

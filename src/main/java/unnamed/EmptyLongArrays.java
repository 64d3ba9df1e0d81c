/*
 * Shares one zero-length long array, created in the static block after a Warmup(0) is constructed.
 */
package unnamed;

public abstract class EmptyLongArrays {
    public static final long[] EMPTY;

    static {
        new Warmup(0);
        EMPTY = new long[0];
    }
}

/* Stand-in (UI toolkit): a matrix's values. */
package unnamed;

public final class MatrixValues {
    public final float[] values = new float[16];
}

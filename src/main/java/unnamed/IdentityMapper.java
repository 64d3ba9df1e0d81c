/*
 * Returns its input unchanged: 0.7 maps to 0.7, and likewise for any float.
 */
package unnamed;

public final class IdentityMapper implements Options {
    @Override
    public final float map(float f) {
        return f;
    }
}

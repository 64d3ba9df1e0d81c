/*
 * Immutable value that holds two integer exponents and a blend weight, with equality and hashing
 * over all three fields.
 */
package unnamed;

public final class DownScaleBlend {

    public final int expLo;

    public final int expHi;

    public final float blend;

    /**
     * The parameter order differs from the field order: blend comes first here, but last in the
     * fields and in toString.
     */
    public DownScaleBlend(float blend, int expLo, int expHi) {
        this.expLo = expLo;
        this.expHi = expHi;
        this.blend = blend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownScaleBlend)) {
            return false;
        }
        DownScaleBlend downScaleBlend = (DownScaleBlend) obj;
        if (this.expLo != downScaleBlend.expLo) {
            return false;
        }
        if (this.expHi != downScaleBlend.expHi) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // and this matches Float.hashCode.
        return Float.compare(this.blend, downScaleBlend.blend) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash of expLo is multiplied by 31 before TextFormat.hashCombine mixes in expHi, and
        // the hash of blend is added last.
        return Float.hashCode(this.blend) + TextFormat.hashCombine(this.expHi, Integer.hashCode(this.expLo) * 31, 31);
    }

    @Override
    public final String toString() {
        int lo = this.expLo;
        int hi = this.expHi;
        return "DownScaleBlend(expLo=" + lo + ", expHi=" + hi + ", blend=" + this.blend + ")";
    }
}

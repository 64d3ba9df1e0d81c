/*
 * Mutable, serializable holder for three objects, with value equality and a combined hash.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectTriple implements Serializable {
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectTriple)) {
            return false;
        }
        ObjectTriple triple = (ObjectTriple) other;
        // first and second are compared with their own equals, so both must be non-null; only
        // third goes through CamUtils.areEqual.
        if (!this.first.equals(triple.first) || !this.second.equals(triple.second) || !CamUtils.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode() * 31;
        Object second = this.second;
        Object third = this.third;
        // Example: hashes 1 and 2 with a null third give ((2 + 1*31) * 31) + 0 = 1023.
        return ((second.hashCode() + hashCode) * 31) + (third == null ? 0 : third.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}

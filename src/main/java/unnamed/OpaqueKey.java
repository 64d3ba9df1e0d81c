/*
 * Value wrapper around a non-null string key; equality, hashing and the OpaqueKey(key=...) text
 * all come from that string alone.
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey) || !this.key.equals(((OpaqueKey) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the string's own hash, which matches equals, since equals compares only key.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.concat("OpaqueKey(key=", this.key, ")");
    }
}

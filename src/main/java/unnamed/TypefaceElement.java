/*
 * f creates a j01 node carrying key in its r field, and g writes the current key into an existing
 * node. equals returns false for null or any other type and otherwise compares keys with oc0.r.
 * hashCode uses key.hashCode().
 */
package unnamed;

final class TypefaceElement extends pr0 {

    public g01 key;

    public final jr0 f() {
        g01 value = this.key;
        j01 node = new j01();
        node.r = value;
        return node;
    }

    public final void g(jr0 node) {
        ((j01) node).r = this.key;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final boolean equals(Object obj) {
        TypefaceElement typefaceElement;
        if (obj instanceof TypefaceElement) {
            typefaceElement = (TypefaceElement) obj;
        } else {
            typefaceElement = null;
        }
        if (typefaceElement == null) {
            return false;
        }
        return oc0.r(this.key, typefaceElement.key);
    }

    public TypefaceElement() {}
}

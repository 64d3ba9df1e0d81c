/*
 * f creates an hx0 node carrying key in its r field, and g writes the current key into an existing
 * node. Equality compares keys by reference, while hashCode uses key.hashCode(), so equal elements
 * always share a hash.
 */
package unnamed;

final class ElementKeyElement extends pr0 {

    public r40 key;

    public final jr0 f() {
        r40 callback = this.key;
        hx0 node = new hx0();
        node.r = callback;
        return node;
    }

    public final void g(jr0 node) {
        ((hx0) node).r = this.key;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementKeyElement)) {
            return false;
        }
        return this.key == ((ElementKeyElement) obj).key;
    }

    public ElementKeyElement() {}
}

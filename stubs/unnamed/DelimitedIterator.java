/* Stand-in (UI toolkit and Kotlin library, renamed): iterator of delimited ranges. */
package unnamed;

import java.util.Iterator;

public final class DelimitedIterator implements Iterator<Object> {
    private Object next;

    DelimitedIterator(Object only) {
        next = only;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        Object value = next;
        next = null;
        return value;
    }
}

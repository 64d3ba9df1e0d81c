/* Stand-in (UI toolkit and Kotlin library, renamed): the iterator of a reversed list view. */
package unnamed;

import java.util.ListIterator;

public final class ReverseIterator implements ListIterator<Object> {
    public final ListIterator delegate;

    ReverseIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    /**
     * Gives the delegate's raw index, whereas Kotlin's reversed view maps it to lastIndex minus
     * that index: at the start of a three-item list, 2 here and 0 there.
     */
    @Override
    public int nextIndex() {
        return delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.nextIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object value) {
        delegate.set(value);
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }
}

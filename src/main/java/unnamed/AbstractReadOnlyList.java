/*
 * Base for read-only lists in which every mutator throws UnsupportedOperationException, while
 * equality, hashing and searches are built on iterator and listIterator. Those return read-only
 * iterators over this list, and subclasses supply size and element access. Element comparisons go
 * through CamUtils.areEqual.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends ReadOnlyCollectionBase implements List {
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Any List with the same size and pairwise-equal elements in order is equal, whatever its
        // class; sizes are checked first so the other iterator cannot run out during the loop.
        if (size() == collection.size()) {
            Iterator it = collection.iterator();
            Iterator own = iterator();
            while (own.hasNext()) {
                if (!CamUtils.areEqual(own.next(), it.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        // Follows the List hash rule, starting at 1 and folding each element as h * 31 + hash:
        // [null] gives 31 and [x] gives 31 + x.hashCode().
        int hash = 1;
        while (it.hasNext()) {
            Object next = it.next();
            hash = (hash * 31) + (next != null ? next.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        // Linear scan from the front that returns the first matching position, or -1 when absent.
        int index = 0;
        for (Object element : this) {
            if (CamUtils.areEqual(element, obj)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks back; after previous() returns a match,
        // nextIndex() is that element's own index, so [a, b, a] gives 2 for a.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (CamUtils.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public AbstractReadOnlyList(int i) {
    }

    public AbstractReadOnlyList() {
    }
}

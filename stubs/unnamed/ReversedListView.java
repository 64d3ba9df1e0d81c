/* Stand-in (UI toolkit and Kotlin library, renamed): a reversed view of a list. */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversedListView {
    public List source;

    public ReversedListView(int kind) {
    }

    public ListIterator listIterator(int index) {
        return new ReverseIterator(source.listIterator(source.size() - index));
    }
}

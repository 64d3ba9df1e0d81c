/* Stand-in (UI toolkit and Kotlin library, renamed): a sequence seen as an iterable. */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object> {
    public DelimitedSequence source;

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}

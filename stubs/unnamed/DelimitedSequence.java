/* Stand-in (UI toolkit and Kotlin library, renamed): the ranges of a text between delimiters found by a matcher (the whole text as one range here). */
package unnamed;

import java.util.Iterator;

public final class DelimitedSequence implements Iterable<Object> {
    public String input;
    public Object matcher;

    public DelimitedSequence(int start) {
    }

    @Override
    public Iterator<Object> iterator() {
        return new DelimitedIterator(new IntRange(0, input.length() - 1, 1));
    }
}

/* Stand-in (UI toolkit and Kotlin library, renamed): an int progression (Kotlin's, renamed). */
package unnamed;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}

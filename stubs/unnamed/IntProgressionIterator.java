/* Stand-in (UI toolkit and Kotlin library, renamed): the iterator of an int progression. */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNextValue;

    IntProgressionIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
    }

    /**
     * Ends only on a value equal to last and never throws once exhausted, unlike Kotlin, which
     * first rounds last to the final value the step reaches and throws past the end.
     */
    public int nextInt() {
        int value = next;
        if (value == last) hasNextValue = false;
        else next += step;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}

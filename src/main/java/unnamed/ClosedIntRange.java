/*
 * Inclusive integer range whose emptiness, equality and hash depend only on its first and last
 * bounds, so all empty ranges compare equal.
 */
package unnamed;

public final class ClosedIntRange extends IntRangeBase {
    /**
     * Start 1 above end 0 makes this range empty.
     */
    public static final ClosedIntRange EMPTY = new ClosedIntRange(1, 0, 1);

    public ClosedIntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClosedIntRange) {
            // Two empty ranges are equal whatever their bounds; otherwise first and last must
            // match, so 1..0 equals 5..2.
            if (!isEmpty() || !((ClosedIntRange) obj).isEmpty()) {
                IntRangeBase other = (ClosedIntRange) obj;
                if (this.first != other.first || last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return this.first * 31 + last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > last;
    }

    @Override
    public String toString() {
        return this.first + ".." + last;
    }
}

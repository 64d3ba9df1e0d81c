/*
 * Finds which range passed to matches contains a fixed target index, storing that range's start
 * and end; both stay -1 if none does.
 */
package unnamed;

public final class IndexMatcher implements Matcher {
    public final int target;

    public int start = -1;
    public int end = -1;

    public IndexMatcher(int target) {
        this.target = target;
    }

    @Override
    public boolean matches(CharSequence sequence, int start, int end, MatchMetadata metadata) {
        if (start <= this.target && this.target < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        // True only while the range lies wholly before the target; with target 5, [2,4) gives true
        // and [6,9) gives false.
        return end <= this.target;
    }

    @Override
    public Object getResult() {
        return this;
    }
}

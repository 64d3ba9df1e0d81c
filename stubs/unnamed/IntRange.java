/* Stand-in (UI toolkit and Kotlin library, renamed): an int range. */
package unnamed;

public class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}

/* Stand-in (UI toolkit and Kotlin library, renamed): a float range. */
package unnamed;

public class FloatRange {
    final float start;
    final float end;

    FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}

/* Stand-in (UI toolkit and Kotlin library, renamed): a float range. */
package unnamed;

public class ClosedFloatRange extends FloatRange {
    ClosedFloatRange(float start, float end) {
        super(start, end);
    }
}

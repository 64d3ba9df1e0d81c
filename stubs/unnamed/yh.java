/* Stand-in (UI toolkit and Kotlin library, renamed): a float range under its obfuscated name. */
package unnamed;

public final class yh extends ClosedFloatRange {
    yh(float start, float end) {
        super(start, end);
    }
}

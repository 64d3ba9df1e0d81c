/*
 * Single-method contract that computes a long delay from bounds, an alignment, an easing and a
 * duration.
 */
package unnamed;

public interface DelayResolver {
    long resolveDelay(IntSize bounds, long alignment, Easing easing, long duration);
}

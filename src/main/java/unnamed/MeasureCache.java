/*
 * Single-entry memo in front of a DelayResolver delegate: a repeat call with the same input, the
 * same Easing instance and the same otherInput returns the stored result without calling the
 * delegate.
 */
package unnamed;

public final class MeasureCache implements DelayResolver {
    public ResolverDelegate delegate;
    public Color lastInput;
    public Easing lastFunction;
    public Color lastOtherInput;
    public Offset cachedResult;

    @Override
    public final long resolveDelay(IntSize size, long input, Easing function, long otherInput) {
        Offset offset = cachedResult;
        if (offset != null) {
            Color color = lastInput;
            // lastFunction is compared by reference, so an equal but distinct Easing object misses
            // the cache.
            if ((color == null ? false : Color.equalsPacked(color.packedValue, input) && lastFunction == function)) {
                Color color2 = lastOtherInput;
                if (color2 != null ? Color.equalsPacked(color2.packedValue, otherInput) : false) {
                    return offset.packedValue;
                }
            }
        }
        // On a miss the delegate's result replaces the whole entry, so only the latest call is
        // remembered.
        long resolved = delegate.resolveDelay(size, input, function, otherInput);
        lastInput = Color.of(input);
        lastFunction = function;
        lastOtherInput = Color.of(otherInput);
        cachedResult = Offset.of(resolved);
        return resolved;
    }
}

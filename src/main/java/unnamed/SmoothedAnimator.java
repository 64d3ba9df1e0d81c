/*
 * Computes a packed offset as the rectangle's left and top, plus the source's current value after
 * OffsetRounding.normalize, plus the interpolator's result for the progressed value. When the
 * source reports an unspecified value, the last value seen is reused instead.
 */
package unnamed;

public final class SmoothedAnimator implements DelayResolver {
    public ValueSource source;
    public Positioner interpolator;
    public long lastValue;

    @Override
    public final long resolveDelay(PixelRect size, long interval, LayoutSide target, long progressed) {
        long currentValue = source.now();
        // The mask clears the sign bit of each 32-bit half, so the comparison below ignores those
        // signs.
        long valueDelta = currentValue & 0x7fffffff7fffffffL;

        // Fall back to the last known value while the source reports an unspecified one
        if (valueDelta == 9205357640488583168L) {
            currentValue = this.lastValue;
        }

        this.lastValue = currentValue;
        long easedProgress = interpolator.evaluate(progressed, 0L, target);
        // Left goes into the high 32 bits and top into the low 32; masking top keeps a negative
        // top from filling the high half with ones.
        long packedSize = ((long) size.left << 32) | (size.top & 0xffffffffL);
        long normalized = OffsetRounding.normalize(currentValue);
        long baseline = OffsetMath.add(packedSize, normalized);
        return OffsetMath.add(baseline, easedProgress);
    }
}

/*
 * Wraps a duration-based animation so that it repeats without end. Play time, shifted by
 * initialOffset, is folded into one iteration of length iterationDuration before the wrapped
 * animation is sampled. isInfinite is always true and totalDuration is Long.MAX_VALUE, so the
 * animation reports no end.
 */
package unnamed;

public final class InfiniteRepeatableAnimation implements VectorAnimation {

    public DurationAnimation animation;

    public long iterationDuration;

    public long initialOffset;

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long totalDuration(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    /* Play time inside the current iteration, shifted by the initial offset. */
    public final long repetitionPlayTime(long playTime) {
        // Example: offset 100, duration 500 and play time 1150 give a shifted time of 1250, two
        // full repetitions and 250 ms into the third. iterationDuration must be above zero because
        // it is a divisor, and a shifted time at or below zero clamps to 0.
        long shifted = this.initialOffset + playTime;
        if (shifted <= 0) {
            return 0;
        }
        long duration = this.iterationDuration;
        long repetitions = shifted / duration;
        return shifted - (repetitions * duration);
    }

    public final ValueVector repetitionStartVelocity(long playTime, ValueVector initialValue, ValueVector initialVelocity, ValueVector targetValue) {
        long offset = this.initialOffset;
        long duration = this.iterationDuration;
        // Up to the end of the first iteration (shifted time at most duration) the caller's
        // initial velocity is used; later iterations use the wrapped animation's velocity at
        // duration - offset.
        if (playTime + offset <= duration) {
            return initialVelocity;
        }
        return this.animation.velocityAt(duration - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final ValueVector valueAt(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return this.animation.valueAt(repetitionPlayTime(playTime), initialValue, targetValue, repetitionStartVelocity(playTime, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final ValueVector velocityAt(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return this.animation.velocityAt(repetitionPlayTime(playTime), initialValue, targetValue, repetitionStartVelocity(playTime, initialValue, initialVelocity, targetValue));
    }
}

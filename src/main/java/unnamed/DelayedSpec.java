/*
 * Wraps another VectorSpec so that its animation starts after delay. The duration grows by delay.
 * Until delay has passed, value and velocity queries return one of the given vectors unchanged
 * instead of consulting the inner spec.
 */
package unnamed;

public final class DelayedSpec implements VectorSpec {
    public long delay;
    public VectorSpec spec;

    @Override
    public final boolean getIsInfinite() {
        return this.spec.getIsInfinite();
    }

    @Override
    public final long getDurationMillis(AnimationVector first, AnimationVector second, AnimationVector third) {
        return this.spec.getDurationMillis(first, second, third) + this.delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSpec)) {
            return false;
        }
        DelayedSpec delayedSpec = (DelayedSpec) obj;
        return delayedSpec.delay == this.delay && CamUtils.equal(delayedSpec.spec, this.spec);
    }

    @Override
    public final AnimationVector getValueFromNanos(long time, AnimationVector first, AnimationVector second, AnimationVector third) {
        long delay = this.delay;
        // Time at or after delay is shifted before delegating; for example, delay 100 and time 250
        // make the inner spec see 150.
        if (time < delay) {
            return third;
        }
        return this.spec.getValueFromNanos(time - delay, first, second, third);
    }

    @Override
    public final int hashCode() {
        // Multiplies the spec's hash by 31 and adds the delay's hash, covering the same two fields
        // that equals compares.
        int hashCode = this.spec.hashCode() * 31;
        long delay = this.delay;
        return Long.hashCode(delay) + hashCode;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long time, AnimationVector first, AnimationVector second, AnimationVector third) {
        long delay = this.delay;
        if (time < delay) {
            // Before the delay the first vector is returned here, whereas value queries return the
            // third.
            return first;
        }
        return this.spec.getVelocityFromNanos(time - delay, first, second, third);
    }
}

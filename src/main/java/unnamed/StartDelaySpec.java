/*
 * Wraps whatever source.a returns for the given converter in a new DelayedSpec, together with
 * delay; every create call asks source again and returns a fresh wrapper. Two instances are equal
 * when their delays match and CamUtils.r accepts their sources. The hash is 31 times the source
 * hash plus Long.hashCode(delay).
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StartDelaySpec implements e9 {
    public g10 source;
    public long delay;

    @Override
    public final lw1 create(su1 converter) {
        lw1 result = this.source.a(converter);
        DelayedSpec delayed = new DelayedSpec();
        delayed.spec = result;
        delayed.delay = this.delay;
        VarHandle.storeStoreFence();
        return delayed;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StartDelaySpec) {
            StartDelaySpec other = (StartDelaySpec) o;
            return other.delay == this.delay && CamUtils.r(other.source, this.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // source must be non-null here, or hashCode throws NullPointerException.
        int hash = this.source.hashCode() * 31;
        int result = Long.hashCode(this.delay);
        return hash + result;
    }
}

/*
 * Wraps whatever source.a returns for the given su in a new DelayedSpec, together with timestamp;
 * every create call asks source again and returns a fresh wrapper. Two instances are equal when
 * their timestamps match and CamUtils.r accepts their sources. The hash is 31 times the source
 * hash plus Long.hashCode(timestamp).
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StartDelaySpec implements e9 {
    public g10 source;
    public long timestamp;

    @Override
    public final lw1 create(su1 su) {
        lw1 result = this.source.a(su);
        DelayedSpec delayed = new DelayedSpec();
        delayed.spec = result;
        delayed.delay = this.timestamp;
        VarHandle.storeStoreFence();
        return delayed;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StartDelaySpec) {
            StartDelaySpec other = (StartDelaySpec) o;
            return other.timestamp == this.timestamp && CamUtils.r(other.source, this.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // source must be non-null here, or hashCode throws NullPointerException.
        int hash = this.source.hashCode() * 31;
        int result = Long.hashCode(this.timestamp);
        return hash + result;
    }
}

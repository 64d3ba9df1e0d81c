/*
 * Cancellation exception that carries a transient job handle, which is therefore left out of
 * serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedCancellationException extends CancellationException {
    public transient JobHandle job;

    public ScopedCancellationException(String str) {
        super(str);
    }

    /**
     * Replacing the trace with an empty array means constructing this exception never captures the
     * caller's stack.
     */
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

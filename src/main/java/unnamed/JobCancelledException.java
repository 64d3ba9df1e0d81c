/*
 * Cancellation exception that carries its job in a transient field, so serialization leaves the
 * job out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {

    public transient JobHandle job;

    public JobCancelledException(String message) {
        super(message);
    }
}

/*
 * Declares a default flow concurrency constant, set in a static initializer that also reads a
 * bounded long system property.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) SystemProps.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}

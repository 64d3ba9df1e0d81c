/*
 * Closing completes the sink channel with the shared unit value.
 */
package unnamed;

public final class ChannelCloser implements ChannelCloseable {
    public SourceHandle source;
    public SinkChannel sink;

    @Override
    public void close() {
        sink.complete(UnitValue.INSTANCE);
    }
}

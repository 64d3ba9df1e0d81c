/*
 * Routes an incoming object to an EventSink by kind: kind 0 posts a Drag's value with the default
 * mode. Every other kind converts an Entry into an event, offers it, then releases the entry.
 */
package unnamed;

public final class SinkHandler implements Callback {
    public EventSink sink;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        EventSink sink = this.sink;
        switch (this.kind) {
            case 0:
                sink.post(((Drag) obj).value, Defaults.DEFAULT_MODE);
                return UnitValue.INSTANCE;
            case 1: {
                Entry entry = (Entry) obj;
                sink.offer(CoroutineUtils.toEvent(entry, false));
                // Released only after the event has been built from it and offered.
                entry.release();
                return UnitValue.INSTANCE;
            }
            default: {
                Entry entry = (Entry) obj;
                sink.offer(CoroutineUtils.toEvent(entry, false));
                entry.release();
                return UnitValue.INSTANCE;
            }
        }
    }

    public SinkHandler(int kind) {
        this.kind = kind;
    }
}

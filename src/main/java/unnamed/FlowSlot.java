package unnamed;

/**
 * Mutable holder for one slot's owner, sink, source, active flag, value and job.
 */
public final class FlowSlot {
    public SlotOwner owner;
    public SlotSink sink;
    public SlotSource source;
    public boolean active;
    public Object value;
    public SlotJob job;
}

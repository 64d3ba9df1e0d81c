/*
 * Thread-safe pool of slots handed out by acquire and returned by release. Both change the array,
 * count and scan index under the pool's lock, then report the change to the optional count flow
 * after leaving it. Release also resumes the completions the freed slot returns. Subclasses supply
 * the array and the slot objects.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {
    public SubscriptionCountFlow countFlow;
    public int count;
    public AbstractSlot[] slots;
    public int index;

    public final AbstractSlot acquire() {
        AbstractSlot slot;
        SubscriptionCountFlow flow;
        synchronized (this) {
            AbstractSlot[] array = this.slots;
            // The array is created on first use and doubled once every slot is counted as taken:
            // length 2 with count 2 becomes length 4, and the copy keeps the old slots.
            if (array == null) {
                array = createSlots();
                this.slots = array;
            } else if (this.count >= array.length) {
                array = Arrays.copyOf(array, array.length * 2);
                this.slots = array;
            }
            int i = this.index;
            // Scans round-robin from the saved index, creating empty slots on demand and wrapping
            // past the end to 0, until a slot accepts allocation; the position after it is saved
            // for the next call.
            do {
                slot = array[i];
                if (slot == null) {
                    slot = createSlot();
                    array[i] = slot;
                }
                i++;
                if (i >= array.length) {
                    i = 0;
                }
            } while (!slot.allocateLocked(this));
            this.index = i;
            this.count++;
            flow = this.countFlow;
        }
        if (flow != null) {
            flow.increment(1);
        }
        return slot;
    }

    public final void release(AbstractSlot slot) {
        SubscriptionCountFlow flow;
        Completion[] completions;
        synchronized (this) {
            this.count--;
            flow = this.countFlow;
            // With no holders left, the next scan restarts from position 0.
            if (this.count == 0) {
                this.index = 0;
            }
            completions = slot.freeLocked(this);
        }
        // Completions are resumed outside the lock, so their continuations never run while it is
        // held.
        for (Completion completion : completions) {
            if (completion != null) {
                completion.resume(UnitValue.INSTANCE);
            }
        }
        if (flow != null) {
            flow.increment(-1);
        }
    }

    public abstract AbstractSlot createSlot();

    public abstract AbstractSlot[] createSlots();

    public final SubscriptionCountFlow getCountFlow() {
        SubscriptionCountFlow flow;
        synchronized (this) {
            flow = this.countFlow;
            // The flow is created lazily and seeded with the current count, so later increments
            // and decrements start from the right total.
            if (flow == null) {
                flow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
                flow.setValue(this.count);
                this.countFlow = flow;
            }
        }
        return flow;
    }
}

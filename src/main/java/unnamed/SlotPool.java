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
        AbstractSlot b1Var;
        SubscriptionCountFlow pm1Var;
        synchronized (this) {
            AbstractSlot[] b1VarArr = this.slots;
            // The array is created on first use and doubled once every slot is counted as taken:
            // length 2 with count 2 becomes length 4, and the copy keeps the old slots.
            if (b1VarArr == null) {
                b1VarArr = createSlots();
                this.slots = b1VarArr;
            } else if (this.count >= b1VarArr.length) {
                Object[] copyOf = Arrays.copyOf(b1VarArr, b1VarArr.length * 2);
                this.slots = (AbstractSlot[]) copyOf;
                b1VarArr = (AbstractSlot[]) copyOf;
            }
            int i = this.index;
            // Scans round-robin from the saved index, creating empty slots on demand and wrapping
            // past the end to 0, until a slot accepts allocation; the position after it is saved
            // for the next call.
            do {
                b1Var = b1VarArr[i];
                if (b1Var == null) {
                    b1Var = createSlot();
                    b1VarArr[i] = b1Var;
                }
                i++;
                if (i >= b1VarArr.length) {
                    i = 0;
                }
            } while (!b1Var.allocateLocked(this));
            this.index = i;
            this.count++;
            pm1Var = this.countFlow;
        }
        if (pm1Var != null) {
            pm1Var.increment(1);
        }
        return b1Var;
    }

    public final void release(AbstractSlot b1Var) {
        SubscriptionCountFlow pm1Var;
        Completion[] bo1VarArr;
        synchronized (this) {
            this.count--;
            pm1Var = this.countFlow;
            // With no holders left, the next scan restarts from position 0.
            if (this.count == 0) {
                this.index = 0;
            }
            bo1VarArr = b1Var.freeLocked(this);
        }
        // Completions are resumed outside the lock, so their continuations never run while it is
        // held.
        for (Completion bo1Var : bo1VarArr) {
            if (bo1Var != null) {
                bo1Var.resume(UnitValue.INSTANCE);
            }
        }
        if (pm1Var != null) {
            pm1Var.increment(-1);
        }
    }

    public abstract AbstractSlot createSlot();

    public abstract AbstractSlot[] createSlots();

    public final SubscriptionCountFlow getCountFlow() {
        SubscriptionCountFlow pm1Var;
        synchronized (this) {
            pm1Var = this.countFlow;
            // The flow is created lazily and seeded with the current count, so later increments
            // and decrements start from the right total.
            if (pm1Var == null) {
                pm1Var = new SubscriptionCountFlow(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
                pm1Var.setValue(this.count);
                this.countFlow = pm1Var;
            }
        }
        return pm1Var;
    }
}

/*
 * Runs one of four heap operations, chosen by kind, that move values between the argument list,
 * the outputs and heap slots found through a Handle. Kind 0 stores a disposable's value into a
 * slot and records it in the outputs. Kind 1 clears the outputs and loads a slot into them. Kinds
 * 2 and 3 exchange a value into an indexed slot, in a handle's slot or the default slot, and
 * dispose of whatever that slot held before.
 */
package unnamed;

public final class OpCode extends Operation {
    /**
     * The second constructor argument equals the number of object arguments execute reads for that
     * kind: two for kinds 0 and 2, one for kinds 1 and 3.
     */
    public static final OpCode OP0 = new OpCode(1, 2, 0);
    public static final OpCode OP1 = new OpCode(1, 1, 1);

    public static final OpCode OP2 = new OpCode(1, 2, 2);
    public static final OpCode OP3 = new OpCode(1, 1, 3);

    public final int kind;

    public OpCode(int type, int oc, int kind) {
        super(type, oc);
        this.kind = kind;
    }

    @Override
    public Handle resolveTarget(Args args) {
        // Kinds 0 and 1 report the handle from the same argument position execute reads it from;
        // other kinds use the superclass answer.
        return switch (this.kind) {
            case 0 -> (Handle) args.get(1);
            case 1 -> (Handle) args.get(0);
            default -> super.resolveTarget(args);
        };
    }

    @Override
    public final void execute(Args args, Outputs outputs, Heap heap, Tracker tracker, Context context) {
        Handle handle;
        int index;
        switch (this.kind) {
            case 0: {
                Object body = ((Disposable) args.get(0)).get();
                handle = (Handle) args.get(1);
                index = args.getInt(0);
                heap.store(heap.slotOf(handle), body);
                // The body is both placed at the given index and appended to the outputs.
                outputs.set(index, body);
                outputs.add(body);
                return;
            }
            case 1: {
                handle = (Handle) args.get(0);
                index = args.getInt(0);
                outputs.clear();
                // Clearing first means the outputs hold only the loaded value afterwards.
                outputs.put(index, heap.load(heap.slotOf(handle)));
                return;
            }
            case 2: {
                Object body = args.get(0);
                handle = (Handle) args.get(1);
                index = args.getInt(0);
                // An incoming Ref moves from pending to retained before the exchange, so the
                // tracker no longer sees it as pending once it sits in the heap.
                if (body instanceof Ref ref) {
                    tracker.pending.remove(ref);
                    tracker.retained.add(ref);
                }
                // The exchange returns the slot's previous occupant: a Ref is handed to the
                // tracker and a Releasable is released, while any other value is simply dropped.
                Object prev = heap.exchange(heap.slotOf(handle), index, body);
                if (prev instanceof Ref ref) {
                    tracker.track(ref);
                } else if (prev instanceof Releasable releasable) {
                    releasable.release();
                }
                return;
            }
            default: {
                Object body = args.get(0);
                int slot = args.getInt(0);
                if (body instanceof Ref ref) {
                    tracker.pending.remove(ref);
                    tracker.retained.add(ref);
                }
                // Same as kind 2, except the slot comes from heap.defaultSlot and no handle
                // argument is read.
                Object prev = heap.exchange(heap.defaultSlot, slot, body);
                if (prev instanceof Ref ref) {
                    tracker.track(ref);
                } else if (prev instanceof Releasable releasable) {
                    releasable.release();
                }
            }
        }
    }
}

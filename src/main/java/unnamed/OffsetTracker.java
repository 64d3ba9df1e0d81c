/*
 * Records, for each Span in a list, its index, start offset and length, keyed by the span's key in
 * an IndexMap. When one span's length changes, the offsets of every entry at or after it shift by
 * the difference. The constructor walks the list once, adding lengths into a running offset.
 * updateOffset looks up the key and then scans the map's control bytes directly to reach every
 * stored entry. A LazyValue built from a ListInit that points back to this tracker is created
 * last, after the map is complete.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class OffsetTracker {
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList offsets;
    public int totalLength;
    public final IndexMap offsetMap;
    public final LazyValue states;

    public OffsetTracker(ArrayList source, int start) {
        super();
        this.items = source;
        this.startIndex = start;
        if (start < 0) {
            Preconditions.check("Invalid start index");
        }

        this.offsets = new ArrayList<>();
        int runningOffset = 0;
        IndexMap map = new IndexMap();
        int index = 0;
        int size = source.size();
        while (true) {
            if (index >= size) {
                this.offsetMap = map;
                ListInit init = new ListInit(0);
                init.tracker = this;
                // The fence makes the write of the tracker reference visible before the LazyValue
                // holding init is created.
                VarHandle.storeStoreFence();
                this.states = new LazyValue(init);
                return;
            }

            Span entry = (Span) items.get(index);
            int key = entry.key;
            int spanLength = entry.length;
            // Example: lengths 3, 5 and 2 give offsets 0, 3 and 8.
            map.put(key, new OffsetEntry(index, runningOffset, spanLength));
            runningOffset += spanLength;
            index++;
        }
    }

    /**
     * Returns false for an unknown key. Otherwise it stores the new length and, if the length
     * changed, adds the difference to every other entry whose offset is at or after the changed
     * one. Example: with offsets 0, 3 and 8, changing the middle length from 5 to 7 moves the last
     * offset to 10.
     */
    public final boolean updateOffset(int key, int newLength) {
        IndexLookup map = offsetMap;
        OffsetEntry target = (OffsetEntry) map.get(key);
        if (target == null) {
            return false;
        }

        int oldOffset = target.offset;
        int lengthDelta = newLength - target.length;
        target.length = newLength;
        if (lengthDelta != 0) {
            Object[] slots = map.slots;
            long[] control = map.control;
            // control holds one long per group of eight slot bytes; a negative lastGroup means
            // there is no group to scan.
            int lastGroup = control.length - 2;
            if (lastGroup < 0) {
                return true;
            }

            // Walk every occupied slot and shift the entries that follow the changed one
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                long deletedMask = ~group << 7;
                // A group is skipped when every byte has its high bit set and its lowest bit
                // clear, which means none of its slots is full.
                if ((deletedMask & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // lanes is 8 for every group before the last one and 7 for the last, because
                    // groupIndex - lastGroup stays negative until the two are equal.
                    int lanes = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int lane = 0; lane < lanes; lane++) {
                        // A control byte below 128 (high bit clear) marks a full slot; the group
                        // is shifted right by eight bits per lane to bring up the next byte.
                        boolean occupied = (0xFFL & group) < 128L;
                        if (occupied) {
                            int slotIndex = (groupIndex << 3) + lane;
                            OffsetEntry entry = (OffsetEntry) slots[slotIndex];
                            int entryOffset = entry.offset;
                            if (entryOffset >= oldOffset && entry != target) {
                                int updatedOffset = entryOffset + lengthDelta;
                                // An offset that would become negative is left unchanged.
                                if (updatedOffset >= 0) {
                                    entry.offset = updatedOffset;
                                }
                            }
                        }
                        group = group >> 8;
                    }
                    // Only the last group has fewer than eight lanes, so this returns right after
                    // scanning it.
                    if (lanes != 8) {
                        return true;
                    }
                }

                if (groupIndex == lastGroup) {
                    return true;
                }

                groupIndex++;
            }
        }
        return true;
    }
}

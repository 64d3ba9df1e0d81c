/*
 * Walks a SlotMap, yielding entries for kind 0, keys for kind 1 and values for any other kind.
 * Each next checks the map's modCount against the one captured at construction, advances index
 * past the returned slot, records that slot in lastIndex and calls moveToNext to find the
 * following one. At or past map.length it defers to Logger2.noSuchElement.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class SlotIterator extends SlotsBase implements Iterator, SafeIterable {
    public final int kind;

    public SlotIterator(SlotMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        // -1 means no slot has been returned yet.
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        // Positions index on the first slot before any call to next.
        moveToNext();
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (this.kind) {
            case 0: {
                // Entries
                checkModCount();
                int current = this.index;
                SlotMap map = (SlotMap) this.map;
                if (current < map.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    EntryRef entry = new EntryRef();
                    result = entry;
                    entry.map = map;
                    entry.index = current;
                    // Each entry gets its own copy of the current modCount, alongside the map and
                    // the slot index.
                    entry.expectedModCount = map.modCount;
                    VarHandle.storeStoreFence();
                    moveToNext();
                } else {
                    Logger2.noSuchElement();
                }
                return result;
            }
            case 1: {
                // Keys
                checkModCount();
                int current = this.index;
                SlotMap map = (SlotMap) this.map;
                if (current < map.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    // current, not index, is used here because index has already been advanced.
                    result = map.keys[current];
                    moveToNext();
                } else {
                    Logger2.noSuchElement();
                }
                return result;
            }
            default: {
                // Values
                checkModCount();
                int current = this.index;
                SlotMap map = (SlotMap) this.map;
                if (current < map.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    Object[] values = map.values;
                    // lastIndex equals current here, so this reads the same slot the keys branch
                    // would.
                    result = values[this.lastIndex];
                    moveToNext();
                } else {
                    Logger2.noSuchElement();
                }
                return result;
            }
        }
    }
}

/*
 * Base for snapshot records that carry an id and an IdSet and pin one low id in a global table
 * until released. The constructor takes the pin, and releasePinning or closeAndReleasePinning give
 * it up. makeCurrent and restoreCurrent swap the thread-local current record.
 */
package unnamed;

public abstract class StateRecord {
   public int index;
   public long id;
   public IdSet snapshot;
   public boolean valid;

   public StateRecord(long id, IdSet snapshot) {
      this.snapshot = snapshot;
      this.id = id;
      SnapshotMarker marker = SnapshotGlobals.marker;
      int pinned;
      // Id 0 never pins and leaves index at -1. Otherwise the pinned id falls back to the passed
      // id when the set holds none. getSnapshot can be overridden, so a subclass decides which set
      // is read.
      if (id != 0L) {
         IdSet invalid = this.getSnapshot();
         long lowerBound = invalid.lowerBound;
         long[] belowBound = invalid.belowBound;
         // Pin the lowest id still present in the set.
         if (belowBound != null) {
            id = belowBound[0];
         } else {
            long lowerSet = invalid.lowerSet;
            if (lowerSet != 0L) {
               // Example: lowerBound 100 and lowerSet 0b1000 give 3 + 100 = 103; bits in upperSet
               // count from lowerBound + 64.
               id = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
            } else {
               long upperSet = invalid.upperSet;
               if (upperSet != 0L) {
                  lowerBound += 64L;
                  id = Long.numberOfTrailingZeros(upperSet) + lowerBound;
               }
            }
         }

         synchronized (SnapshotGlobals.lock) {
            // The returned slot is kept in index so that exactly this entry can be released later.
            pinned = SnapshotGlobals.pinningTable.add(id);
         }
      } else {
         pinned = -1;
      }

      this.index = pinned;
   }

   public static void restoreCurrent(StateRecord record) {
      SnapshotGlobals.currentSnapshot.set(record);
   }

   public final void closeAndReleasePinning() {
      // Both steps run under the global lock, and the id is cleared from openSnapshots before
      // releaseLocked drops the pin.
      synchronized (SnapshotGlobals.lock) {
         this.cleanupUnused();
         this.releaseLocked();
      }
   }

   public void cleanupUnused() {
      SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.clear(this.getId());
   }

   public IdSet getSnapshot() {
      return this.snapshot;
   }

   public long getId() {
      return this.id;
   }

   public abstract void assignValue(TrackedState state);

   public abstract StateRecord copyRecord(ClickAction observer);

   public abstract ClickAction firstRecord();

   public abstract boolean hasPendingChanges();

   public abstract ClickAction getWriteObserver();

   public int getWriteCount() {
      return 0;
   }

   public final StateRecord makeCurrent() {
      ThreadLocalSlot current = SnapshotGlobals.currentSnapshot;
      // Returns the previously current record so the caller can hand it back to restoreCurrent.
      StateRecord previous = (StateRecord)current.get();
      current.set(this);
      return previous;
   }

   public final void releasePinning() {
      int pinned = this.index;
      if (pinned >= 0) {
         SnapshotGlobals.releasePinning(pinned);
         // Reset to -1 so a second call does nothing.
         this.index = -1;
      }
   }

   public void releaseLocked() {
      this.releasePinning();
   }

   public void setSnapshot(IdSet snapshot) {
      this.snapshot = snapshot;
   }

   public void setId(long id) {
      this.id = id;
   }

   public abstract void promote();

   public abstract void reuse();

   public abstract void notifyInitialized();

   public void setWriteCount(int count) {
      // Subclasses that track writes must override this; the base class rejects any update while
      // getWriteCount reports 0.
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public abstract void validate();
}

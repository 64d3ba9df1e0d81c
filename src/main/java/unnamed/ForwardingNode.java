/*
 * A node that forwards most operations to the node of its owning composer while keeping its own
 * timestamp, flags, observer sets and a store of composers. Hold counting lives on the owner:
 * incrementHold and releaseHold adjust owner.active. Detaching a composer or flushing observers
 * removes composer keys from every set registered through addObserverSet, so sets added later are
 * not cleaned of earlier keys. flushObservers scans the store's slot table for occupied entries,
 * strips each composer's key, then clears the store.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ForwardingNode extends BaseNode {
   public long timestamp;
   public boolean attached;
   public boolean active;
   /**
    * Created lazily by addObserverSet; null means no set has been registered yet.
    */
   public HashSet observers;
   public Store store;
   public Lazy lazyState;
   public Composer2 owner;

   @Override
   public final Scope createScope(BuilderScope builderScope) {
      return this.owner.node.createScope(builderScope);
   }

   @Override
   public final void attachNode(Composer2 composer) {
      this.store.attach(composer);
   }

   @Override
   public final void dispatchStart(Owner target, SuspendAction action) {
      this.owner.node.dispatchStart(target, action);
   }

   @Override
   public final Store dispatchResult(Owner target, Request request, SuspendAction action) {
      return this.owner.node.dispatchResult(target, request, action);
   }

   @Override
   public final void detachNode(Composer2 composer) {
      HashSet observers = this.observers;
      if (observers != null) {
         for (Set set : (HashSet<Set>) observers) {
            composer.getClass();
            // Each registered set loses this composer's observer key before the store detaches it.
            set.remove(composer.observerKey());
         }
      }

      if (composer != null) {
         this.store.detach(composer);
      }

   }

   @Override
   public final void releaseHold() {
      // Decrements the owner's counter, so each call should pair with an incrementHold to bring
      // the count back to its earlier value.
      this.owner.active--;
   }

   @Override
   public final Cache getCache() {
      return this.owner.node.getCache();
   }

   public final void flushObservers() {
      Store store = this.store;
      // Only a store that reports ready is scanned and cleared; otherwise this method leaves
      // everything untouched.
      if (store.isReady()) {
         HashSet observers = this.observers;
         if (observers != null) {
            Object[] values = store.values;
            long[] keys = store.keys;
            // Each long in keys packs eight one-byte slot controls; the scan runs from group 0
            // through group keys.length - 2.
            int lastGroup = keys.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               // Visit every occupied slot; each control byte below 0x80 marks a full slot
               while(true) {
                  long control = keys[group];
                  // The masked value equals 0x8080808080808080 only when every byte has its high
                  // bit set and its low bit clear, as with 0x80 in all eight, and such a group
                  // holds no full slots and is skipped.
                  if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                     // Inspects 8 slots in every group before the last and 7 in the last group:
                     // for group < lastGroup, ~(negative) >>> 31 is 0, and for group == lastGroup,
                     // ~0 >>> 31 is 1.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 0x80 marks a full slot, whose value sits at index group
                        // * 8 + slot.
                        if ((0xffL & control) < 128L) {
                           Composer2 composer = (Composer2)values[(group << 3) + slot];
                           for (Set set : (HashSet<Set>) observers) {
                              set.remove(composer.observerKey());
                           }
                        }

                        // Shifts the next slot's control byte into the low byte; only the low byte
                        // is tested, so the sign bits that the signed shift copies in are never
                        // read.
                        control >>= 8;
                     }

                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }
         }

         // The store is emptied only after every composer's key has been stripped from the
         // observer sets.
         store.clear();
      }

   }

   @Override
   public final void removeOwner(Owner target) {
      this.owner.node.removeOwner(target);
   }

   @Override
   public final void clearOwner(Owner target) {
      this.owner.node.clearOwner(target);
   }

   @Override
   public final void bindListener(RestartScope scope) {
      this.owner.node.bindListener(scope);
   }

   @Override
   public final void incrementHold() {
      this.owner.active++;
   }

   @Override
   public final ResolvedKey resolveKey(KeyRef keyRef) {
      return this.owner.node.resolveKey(keyRef);
   }

   @Override
   public final Store updateResult(Owner target, Request request, Store previous) {
      return this.owner.node.updateResult(target, request, previous);
   }

   @Override
   public final boolean isReady() {
      return this.owner.node.isReady();
   }

   /**
    * Reports this node's own attached flag rather than asking the owner.
    */
   @Override
   public final boolean isBound() {
      return this.attached;
   }

   /**
    * Returns this node's active flag, not the owner's hold count.
    */
   @Override
   public final boolean isDetached() {
      return this.active;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final OwnerNode getOwnerNode() {
      return this.owner.ownerNode;
   }

   @Override
   public final void addObserverSet(Set set) {
      HashSet observers = this.observers;
      if (observers == null) {
         observers = new HashSet<>();
         this.observers = observers;
      }

      observers.add(set);
   }

   @Override
   public final boolean isSuspended() {
      return this.owner.node.isSuspended();
   }

   @Override
   public final State getState() {
      return (State)this.lazyState.getValue();
   }

   @Override
   public final void unbindFrom(Owner target) {
      Composer2 owner = this.owner;
      BaseNode node = owner.node;
      // Unbinds the owner's node first from the owner's own node and then from the given target.
      node.unbindFrom(owner.ownerNode);
      node.unbindFrom(target);
   }
}

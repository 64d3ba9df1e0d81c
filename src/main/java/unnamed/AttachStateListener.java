/*
 * A single attach-state listener whose behavior is chosen by `kind`, with `target` holding the
 * object it acts on, cast according to the kind. Kind 0 registers a holder's component callbacks
 * on the application context at attach, and on detach unregisters them and cancels its pending
 * cleanup job. Kind 1 walks the view's ancestors on detach and calls update on the host unless
 * some ancestor has a true Boolean tag. Any other kind removes itself on detach and then notifies
 * its target listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Must hold the type that the case for `kind` casts it to; otherwise the cast throws
    * ClassCastException.
    */
   public Object target;
   public final int kind;

   public AttachStateListener(int kind) {
      this.kind = kind;
   }

   private void handleAttach(View view) {
   }

   private void handleDetach(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch(this.kind) {
      case 0:
         ComponentCallbackHolder holder = (ComponentCallbackHolder)this.target;
         Context context = view.getContext();
         // The registered flag keeps repeated attach events from registering the same callbacks
         // twice.
         if (!holder.registered) {
            context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
            holder.registered = true;
         }
         return;
      default:
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.kind) {
      case 0:
         ComponentCallbackHolder holder = (ComponentCallbackHolder)this.target;
         Context context = view.getContext();
         if (holder.registered) {
            context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
            holder.registered = false;
         }

         Handle cleanup = holder.cleanup;
         if (cleanup != null) {
            // Cancelling the job and clearing the handle's value happen under the handle's lock,
            // so code that synchronizes on the same handle sees both changes or neither.
            synchronized(cleanup) {
               PendingJob job = (PendingJob)cleanup.subscription;
               if (job != null) {
                  job.cancel();
               }

               cleanup.value = null;
            }
         }

         // Cleared on every detach, so a later detach finds no handle and cancels nothing.
         holder.cleanup = null;
         return;
      case 1:
         ViewHost host = (ViewHost)this.target;
         ViewParent parent = host.getParent();
         ParentFilter filter = ParentFilter.ancestorFilter;
         ItemSequence parents;
         // With no parent the sequence is empty, the loop below is skipped, and update runs.
         if (parent == null) {
            parents = Empty.EMPTY;
         } else {
            // Builds a sequence that starts at the direct parent and is filtered through
            // ParentFilter.ancestorFilter.
            DispatchCallable seed = new DispatchCallable(4);
            seed.target = parent;
            VarHandle.storeStoreFence();
            ParentSequence sequence = new ParentSequence(2);
            sequence.source = seed;
            sequence.filter = filter;
            VarHandle.storeStoreFence();
            parents = sequence;
         }

         // Skip the update when any ancestor view carries a true flag tag
         for (Iterator iterator = parents.iterator(); iterator.hasNext();) {
            ViewParent ancestor = (ViewParent)iterator.next();
            // Parents that are not Views cannot carry tags, so they are skipped.
            if (!(ancestor instanceof View)) {
               continue;
            }

            View ancestorView = (View)ancestor;
            ancestorView.getClass();
            Object tag = ancestorView.getTag(2131099713);
            Boolean flag;
            if (tag instanceof Boolean) {
               flag = (Boolean)tag;
            } else {
               flag = null;
            }

            // A missing or non-Boolean tag counts as false.
            boolean flagged = false;
            if (flag != null) {
               flagged = flag;
            }

            if (flagged) {
               return;
            }
         }

         host.update();
         return;
      default:
         // The listener unregisters itself before notifying the target, so this case runs only
         // once per registration.
         view.removeOnAttachStateChangeListener(this);
         ((Listener)this.target).onDetached(null);
      }
   }
}

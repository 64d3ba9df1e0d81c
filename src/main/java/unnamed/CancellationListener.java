/*
 * Reacts to a CancellationSignal by kind. Kind 0 cancels a Cancellable payload with a null
 * argument, and any other kind resets both ranges of a ProcessingQueue payload to a zero duration.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
   public Object payload;
   public final int kind;

   public CancellationListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onCancel() {
      switch (kind) {
         case 0:
            ((Cancellable)payload).cancel(null);
            break;
         default:
            ProcessingQueue queue = (ProcessingQueue)payload;
            if (queue != null) {
               RangeState state = queue.state;
               if (state != null) {
                  state.primaryRange.setValue(Duration.box(Duration.zero));
               }

               // state is read again before the second write and null-checked on its own; a null
               // queue or state skips that reset.
               state = queue.state;
               if (state != null) {
                  state.secondaryRange.setValue(Duration.box(Duration.zero));
               }
            }
      }

   }
}

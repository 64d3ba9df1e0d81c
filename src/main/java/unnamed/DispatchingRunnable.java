/*
 * Defers one of three result deliveries to run(), chosen by kind; receiver, code and payload are
 * set on the public fields before it runs.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class DispatchingRunnable implements Runnable {
   public Object receiver;
   public int code;
   public Object payload;
   public final int kind;

   public DispatchingRunnable(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         // Reports code with result 0 and an Intent carrying the send failure, so payload must be
         // an IntentSender.SendIntentException.
         case 0:
            ((ResultRegistry)this.receiver).dispatchResult(this.code, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)this.payload));
            break;
         case 1:
            ResultLauncherHost host = (ResultLauncherHost)this.receiver;
            int requestCode = this.code;
            Object result = this.payload;
            host.registry.deliverResult(requestCode, result);
            break;
         // Kind 2 and any unrecognised kind both deliver to a ResultDispatcher.
         case 2:
         default:
            ((ResultDispatcher)this.receiver).deliverResult(this.code, this.payload);
      }

   }
}

/*
 * Caps how many tasks from one shared queue run at once on an underlying dispatcher. dispatch
 * queues every block, then, if the count is below parallelism, reserves a worker slot under lock
 * and sends a WorkerTask carrying the first queued task. nextTask hands out further tasks and
 * gives up the slot only when it finds the queue empty under the same lock. Delay and timeout
 * calls are passed unchanged to delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends BaseDispatcher implements DelaySupport {
   public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class,
         "runningWorkers$volatile");
   /**
    * Raw offset of the same field the updater writes, so the count can be read with a volatile
    * load; any failure to find the field is rethrown unchecked during class initialization.
    */
   public static final long runningWorkersOffset;
   private volatile int runningWorkers$volatile;
   public TaskQueue queue;
   public Object lock;
   public DelaySupport delegate;
   public BaseDispatcher dispatcher;
   public int parallelism;

   static {
      try {
         runningWorkersOffset = UnsafeAccess.unsafe.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void scheduleResumeAfterDelay(long timeMillis, ContinuationHandle continuation) {
      this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
   }

   @Override
   public final TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, ExecutionContext context) {
      return this.delegate.invokeOnTimeout(timeMillis, block, context);
   }

   @Override
   public final void dispatch(ExecutionContext context, Runnable block) {
      this.queue.add(block);
      // Unlocked pre-check; the count is read again under lock, so two callers cannot both take
      // the last slot. With parallelism 0 or less no worker ever starts and blocks stay queued.
      if (UnsafeAccess.unsafe.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
         // Reserve a worker slot only while the parallelism limit allows it.
         boolean acquired;
         synchronized (this.lock) {
            if (UnsafeAccess.unsafe.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
               acquired = false;
            } else {
               runningWorkersUpdater.incrementAndGet(this);
               acquired = true;
            }
         }

         if (acquired) {
            // A null here means running workers already drained the queue, and nextTask has then
            // released the slot just taken.
            Runnable task = this.nextTask();
            if (task != null) {
               WorkerTask worker = new WorkerTask(this, task);
               this.dispatcher.dispatch(this, worker);
            }
         }
      }

   }

   public final Runnable nextTask() {
      while(true) {
         Runnable task = (Runnable)this.queue.removeFirstOrNull();
         if (task != null) {
            return task;
         }

         synchronized (this.lock) {
            // The slot is released and the queue re-checked under lock. A block added after the
            // poll above either sees the lower count in dispatch and starts its own worker, or is
            // found here and the slot is taken back.
            runningWorkersUpdater.decrementAndGet(this);
            if (this.queue.size() == 0) {
               break;
            }

            runningWorkersUpdater.incrementAndGet(this);
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Waits until the queue is ready, then polls one pending text and range pair. It starts a
 * FrameCallback in the queue's scope only when that scope exists, the text is non-empty and the
 * range is not empty.
 */
package unnamed

class QueueDrainContinuation(private val queue: ProcessingQueue) {
    suspend fun drain() {
        queue.awaitReady()
        val pending = queue.poll()
        if (pending != null) { val text = pending.first as String; val range = (pending.second as PackedRange).packed; val scope = queue.scope
            if (scope != null) { if (text.length != 0 && !PackedRange.isEmpty(range)) { val task = FrameCallback(range, null, scope, text); runInScope(scope.context, CoroutineLambda(scope, task, null, 10)) } } }
        // This is set whether or not a task was started.
        queue.drained = true
    }
}

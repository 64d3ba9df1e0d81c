/*
 * Suspends a coroutine until a frame-driven source is ready, then passes the given callback along,
 * in one of three ways chosen by mode. Mode 0 queues an Entry on an Android Choreographer, either
 * batched through a UiDispatcher's shared frame callback or posted straight to the Choreographer.
 * Mode 1 hands a DeferredCall to a Dispatcher2 scheduler. Any other mode first waits for a Latch
 * held in source to open, then delegates to another FrameDispatchElement held in target. Before
 * await is called, source and target must hold the types the mode expects, or the casts fail.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FrameDispatchElement(val mode: Int): CoroutineContext.Element {
    /**
     * Mode 0 casts this to a Choreographer, mode 1 to a ScheduleContext, and other modes to a
     * FrameDispatchElement.
     */
    var target: Any? = null
    /**
     * Mode 0 casts this to a UiDispatcher, mode 1 to a Dispatcher2, and other modes to a Latch.
     */
    var source: Any? = null

    override val key: CoroutineContext.Key<*> get() = ContextKeys.FRAME_CLOCK

    /**
     * Folding visits only this single element.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    /**
     * get, minusKey and plus defer to the interface defaults, which match on key.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    /**
     * Returns COROUTINE_SUSPENDED when the caller must wait, or else the value produced without
     * waiting.
     */
    fun await(callback: Callback, continuation: Continuation<Any?>): Any? {
        if (mode == 0) {
            val dispatcher = source as UiDispatcher
            // This is a cancellable wrapper around the caller's intercepted continuation. The
            // Entry carries both the wrapper and the callback, so the frame side can resume it.
            val waiter = SuspendedContinuation(1, CoroutineHelpers.intercepted(continuation))
            waiter.initCancellability()
            val entry = Entry()
            entry.continuation = waiter
            entry.onFrame = callback

            if (dispatcher.choreographer == target as Choreographer) {
                // Same choreographer: queue on the dispatcher's own frame callback.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.add(entry)

                    // Only the first entry added while no frame is pending posts the dispatcher's
                    // callback, so several awaiters in one frame share a single post. The flag is
                    // read and set under the same lock as the list.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatcher)
                    }
                }
                val handler = CancelHandler(1)
                handler.owner = dispatcher
                handler.item = entry
                // The handler receives the dispatcher and the entry, so a cancelled entry can be
                // found in the shared list.
                waiter.invokeOnCancellation(handler)
            } else {
                (target as Choreographer).postFrameCallback(entry)
                val handler = CancelHandler(2)
                handler.owner = this
                handler.item = entry
                waiter.invokeOnCancellation(handler)
            }

            return waiter.getResult()
        } else if (mode == 1) {
            val waiter = SuspendedContinuation(1, CoroutineHelpers.intercepted(continuation))
            waiter.initCancellability()
            val scheduler = source as Dispatcher2
            val call = DeferredCall()
            call.continuation = waiter
            call.onFrame = callback

            // The registration is kept only so it can be disposed if the waiter is cancelled.
            val registration = scheduler.schedule(call, target as ScheduleContext)
            val handler = DisposeHandler(2)
            handler.registration = registration
            waiter.invokeOnCancellation(handler)

            return waiter.getResult()
        } else {
            // Reuse the caller's continuation when it is being resumed (marked by the sign bit).
            var resumed: FrameAwaitContinuation? = null
            if (continuation is FrameAwaitContinuation) {
                val label = continuation.label
                // For example, a label of Int.MIN_VALUE + 1 becomes 1 and re-enters at the
                // saved-callback step. A freshly built FrameAwaitContinuation starts at 0.
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    resumed = continuation
                }
            }
            val awaitContinuation = resumed ?: FrameAwaitContinuation(this, continuation)

            val result = awaitContinuation.result
            var onFrame = callback

            when (awaitContinuation.label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    val latch = source as Latch
                    // The callback and the next label are stored before anything can suspend. A
                    // resume then lands in branch 1 with this callback, not the argument of the
                    // resuming call.
                    awaitContinuation.savedCallback = onFrame
                    awaitContinuation.label = 1

                    // An open latch skips waiting and goes straight to the delegate.
                    val isOpen = synchronized(latch.lock) {
                        latch.isOpen
                    }

                    var awaited: Any?
                    if (isOpen) {
                        awaited = Unit
                    } else {
                        // Wait until the latch opens.
                        val waiter = SuspendedContinuation(1, CoroutineHelpers.intercepted(awaitContinuation))
                        waiter.initCancellability()
                        synchronized(latch.lock) {
                            // The waiter joins the latch's list under the latch's lock. The cancel
                            // handler gets both the latch and the waiter, so it can take the
                            // waiter out again.
                            latch.awaiters.add(waiter)
                        }
                        val handler = CancelHandler(6)
                        handler.owner = latch
                        handler.item = waiter
                        waiter.invokeOnCancellation(handler)

                        awaited = waiter.getResult()
                        // Any non-suspended outcome is treated as Unit; only the suspension marker
                        // matters here.
                        if (awaited !== COROUTINE_SUSPENDED) {
                            awaited = Unit
                        }
                    }

                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    // After the latch opens, the callback comes from the saved slot.
                    onFrame = awaitContinuation.savedCallback as Callback
                    CoroutineUtils.throwOnFailure(result)
                }
                2 -> {
                    CoroutineUtils.throwOnFailure(result)
                    // Once the delegate had suspended, its result arrives here and becomes the
                    // final value.
                    return result
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            val clock = target as FrameDispatchElement
            // The saved callback is cleared and the label moved to 2 before delegating. That way
            // the delegate's eventual resume returns through branch 2.
            awaitContinuation.savedCallback = null
            awaitContinuation.label = 2

            return clock.await(onFrame, awaitContinuation)
        }
    }
}

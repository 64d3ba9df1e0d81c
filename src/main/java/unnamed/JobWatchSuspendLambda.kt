/*
 * Watches a press by launching a companion job in the given task scope, waiting for the release
 * outcome, then emitting follow-up interaction events and clearing the tracker's current press.
 * The Boolean from awaitRelease decides released versus cancelled, and whether the launched job is
 * still running picks the path. If the job has finished, the press already recorded gets a
 * PressReleased or PressCancelled. If it is still running, it is cancelled and joined, and only a
 * successful release then emits a new PressEvent followed by its PressReleased. State values mark
 * the pending suspension: 1 is the release wait, 2 the join, 3 and 4 the two emits of the new
 * press, and 5 the emit for the recorded press.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JobWatchSuspendLambda(
    val releaseAwaiter: ReleaseAwaiter,
    val delayMillis: Long,
    val sink: InteractionSink,
    val tracker: PressTracker,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<TaskScope, Continuation<Any?>?, Any?> {

    /**
     * The launched job, kept only while awaiting the release so that state 1 can test whether it
     * is still active.
     */
    var deferred: TaskHandle? = null
    /**
     * The PressReleased to emit after the new PressEvent, set only while state is 3.
     */
    var wrapper: PressReleased? = null
    /**
     * The awaitRelease outcome, saved across the join and the emits.
     */
    var result: Boolean = false
    var state: Int = 0
    /**
     * The TaskScope passed to create, cleared once the job has been launched.
     */
    var state2: Any? = null

    override fun invoke(p1: TaskScope, p2: Continuation<Any?>?): Any? {
        return create(p2, p1).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): JobWatchSuspendLambda {
        val lambda = JobWatchSuspendLambda(releaseAwaiter, delayMillis, sink, tracker, completion)
        lambda.state2 = value
        return lambda
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val taskScope = state2 as TaskScope?
        var value = p1
        var released: Boolean
        var event: InteractionEvent?
        when (state) {
            0 -> {
                NullChecks.throwOnFailure(value)
                val inner = JobWatchInner(tracker, delayMillis, sink, null, 1)
                // Launches JobWatchInner with the tracker, the delay and the sink in the received
                // scope. The scope is non-null only on this first entry.
                val job = CoroutineBuilders.launch(taskScope!!, null, inner, 3)
                state2 = null
                deferred = job
                state = 1
                value = releaseAwaiter.awaitRelease(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                released = value as Boolean
                // The job has already finished, so the outcome is reported against whatever press
                // the tracker holds. With no press recorded nothing is emitted, but currentPress
                // is still reset.
                if (!job.isActive()) {
                    val press = tracker.currentPress
                    if (press != null) {
                        if (released) {
                            event = PressReleased(press)
                        } else {
                            event = PressCancelled(press)
                        }
                        state2 = null
                        deferred = null
                        wrapper = null
                        result = released
                        state = 5
                        if (sink.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    tracker.currentPress = null
                    return Unit
                }
                state2 = null
                deferred = null
                result = released
                state = 2
                // The job is still running, so it is cancelled and joined before going on, which
                // means it has fully ended before any of the events below are emitted.
                job.cancel(null)
                value = job.join(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return afterSecond(released, tracker, sink)
            }

            1 -> {
                // Runs the same logic as state 0 when awaitRelease resumed instead of returning
                // directly.
                val job = deferred!!
                NullChecks.throwOnFailure(value)
                released = value as Boolean
                if (!job.isActive()) {
                    val press = tracker.currentPress
                    if (press != null) {
                        if (released) {
                            event = PressReleased(press)
                        } else {
                            event = PressCancelled(press)
                        }
                        state2 = null
                        deferred = null
                        wrapper = null
                        result = released
                        state = 5
                        if (sink.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    tracker.currentPress = null
                    return Unit
                }
                state2 = null
                deferred = null
                result = released
                state = 2
                job.cancel(null)
                value = job.join(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return afterSecond(released, tracker, sink)
            }

            2 -> {
                released = result
                NullChecks.throwOnFailure(value)
            }

            3 -> {
                released = result
                val release = wrapper
                NullChecks.throwOnFailure(value)
                state2 = null
                deferred = null
                wrapper = null
                result = released
                state = 4
                if (sink.emit(release!!, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                tracker.currentPress = null
                return Unit
            }

            4, 5 -> {
                NullChecks.throwOnFailure(value)
                tracker.currentPress = null
                return Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // A cancelled outcome after the job was stopped emits nothing and only clears the press.
        if (!released) {
            tracker.currentPress = null
            return Unit
        }
        // Emits a fresh press and its release back to back. wrapper keeps the release so that
        // state 3 can send it after resuming.
        val press = PressEvent()
        val release = PressReleased(press)
        state2 = null
        deferred = null
        wrapper = release
        result = released
        state = 3
        if (sink.emit(press, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // fallthrough to case 3 logic
        state2 = null
        deferred = null
        wrapper = null
        result = released
        state = 4
        if (sink.emit(release, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        tracker.currentPress = null
        return Unit
    }

    /**
     * Continues the state 0 and state 1 paths when join returned directly, mirroring the tail of
     * invokeSuspend.
     */
    private fun afterSecond(released: Boolean, tracker: PressTracker, sink: InteractionSink): Any? {
        if (!released) {
            tracker.currentPress = null
            return Unit
        }
        val press = PressEvent()
        val release = PressReleased(press)
        state2 = null
        deferred = null
        wrapper = release
        result = released
        state = 3
        if (sink.emit(press, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return afterThird(released, release, sink)
    }

    private fun afterThird(released: Boolean, release: PressReleased, sink: InteractionSink): Any? {
        state2 = null
        deferred = null
        wrapper = null
        result = released
        state = 4
        if (sink.emit(release, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        tracker.currentPress = null
        return Unit
    }
}

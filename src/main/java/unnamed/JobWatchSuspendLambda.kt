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
    val repository: ReleaseAwaiter,
    val delayMillis: Long,
    val scope: InteractionSink,
    val collector: PressTracker,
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
        val m = JobWatchSuspendLambda(repository, delayMillis, scope, collector, completion)
        m.state2 = value
        return m
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val kp1 = state2 as TaskScope?
        val a = Unit
        val p = collector
        val o1 = scope
        var value = p1
        var j: Boolean
        var xb: InteractionEvent?
        when (state) {
            0 -> {
                NullChecks.throwOnFailure(value)
                val inner = JobWatchInner(p, delayMillis, o1, null, 1)
                // Launches JobWatchInner with the tracker, the delay and the sink in the received
                // scope. The scope is non-null only on this first entry.
                val h = CoroutineBuilders.launch(kp1!!, null, inner, 3)
                state2 = null
                deferred = h
                state = 1
                value = repository.awaitRelease(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                j = value as Boolean
                val i2 = h
                // The job has already finished, so the outcome is reported against whatever press
                // the tracker holds. With no press recorded nothing is emitted, but currentPress
                // is still reset.
                if (!i2.isActive()) {
                    val y2 = p.currentPress
                    if (y2 != null) {
                        if (j) {
                            xb = PressReleased(y2)
                        } else {
                            xb = PressCancelled(y2)
                        }
                        state2 = null
                        deferred = null
                        wrapper = null
                        result = j
                        state = 5
                        if (o1.emit(xb, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    p.currentPress = null
                    return a
                }
                state2 = null
                deferred = null
                result = j
                state = 2
                // The job is still running, so it is cancelled and joined before going on, which
                // means it has fully ended before any of the events below are emitted.
                i2.cancel(null)
                value = i2.join(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return afterSecond(j, p, o1)
            }

            1 -> {
                // Runs the same logic as state 0 when awaitRelease resumed instead of returning
                // directly.
                val h = deferred!!
                NullChecks.throwOnFailure(value)
                j = value as Boolean
                if (!h.isActive()) {
                    val y2 = p.currentPress
                    if (y2 != null) {
                        if (j) {
                            xb = PressReleased(y2)
                        } else {
                            xb = PressCancelled(y2)
                        }
                        state2 = null
                        deferred = null
                        wrapper = null
                        result = j
                        state = 5
                        if (o1.emit(xb, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    p.currentPress = null
                    return a
                }
                state2 = null
                deferred = null
                result = j
                state = 2
                h.cancel(null)
                value = h.join(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return afterSecond(j, p, o1)
            }

            2 -> {
                j = result
                NullChecks.throwOnFailure(value)
            }

            3 -> {
                j = result
                val i = wrapper
                NullChecks.throwOnFailure(value)
                state2 = null
                deferred = null
                wrapper = null
                result = j
                state = 4
                if (o1.emit(i!!, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                p.currentPress = null
                return a
            }

            4, 5 -> {
                NullChecks.throwOnFailure(value)
                p.currentPress = null
                return a
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // A cancelled outcome after the job was stopped emits nothing and only clears the press.
        if (!j) {
            p.currentPress = null
            return a
        }
        // Emits a fresh press and its release back to back. wrapper keeps the release so that
        // state 3 can send it after resuming.
        val q = PressEvent()
        val i = PressReleased(q)
        state2 = null
        deferred = null
        wrapper = i
        result = j
        state = 3
        if (o1.emit(q, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // fallthrough to case 3 logic
        state2 = null
        deferred = null
        wrapper = null
        result = j
        state = 4
        if (o1.emit(i, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        p.currentPress = null
        return a
    }

    /**
     * Continues the state 0 and state 1 paths when join returned directly, mirroring the tail of
     * invokeSuspend.
     */
    private fun afterSecond(j: Boolean, p: PressTracker, o1: InteractionSink): Any? {
        if (!j) {
            p.currentPress = null
            return Unit
        }
        val q = PressEvent()
        val i = PressReleased(q)
        state2 = null
        deferred = null
        wrapper = i
        result = j
        state = 3
        if (o1.emit(q, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return afterThird(j, i, o1)
    }

    private fun afterThird(j: Boolean, i: PressReleased, o1: InteractionSink): Any? {
        state2 = null
        deferred = null
        wrapper = null
        result = j
        state = 4
        if (o1.emit(i, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        collector.currentPress = null
        return Unit
    }
}

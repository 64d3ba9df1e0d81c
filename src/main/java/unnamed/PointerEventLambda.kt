/*
 * Runs one of two pointer-input steps as a restartable suspend block, selected by mode. Mode 0
 * runs a ScrollDelta block on the window under withTimeoutOrNull, then reports Drag, Up or Cancel
 * from the outcome and the current event. Mode 1 skips pointer changes until one arrives at least
 * 40 ms after the given change, and returns that change. invoke builds a fresh copy through
 * create, which stores the scope in pointer. Progress across suspensions is carried by state plus
 * the pointer and timeout fields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PointerEventLambda: RestrictedSuspendLambdaBase, SuspendAction {
    val event: Any?
    var pointer: Any? = null
    var timeout: Long
    var state: Int = 0
    val mode: Int

    constructor(event: PointerChange, completion: Continuation<Unit?>?): super(completion) {
        this.mode = 1
        this.timeout = 0L
        this.event = event
    }

    constructor(timeout: Long, window: Window, completion: Continuation<Unit?>?): super(completion) {
        this.mode = 0
        this.timeout = timeout
        this.event = window
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Unit?>?, scope) as PointerEventLambda).invokeSuspend(Unit)
    }

    /**
     * The copy keeps mode, timeout and event, and records the invocation's scope in pointer.
     * invokeSuspend later reads pointer as an EventSource.
     */
    override fun create(completion: Continuation<Unit?>?, value: Any?): Continuation<Unit?> {
        val lambda = if (mode == 0) {
            PointerEventLambda(timeout, event as Window, completion)
        } else {
            PointerEventLambda(event as PointerChange, completion)
        }
        lambda.pointer = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode == 0) {
            val window = event as Window
            val scope: EventSource
            var value = result
            when (state) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    scope = pointer as EventSource
                    val block = ScrollDelta(25)
                    block.owner = window

                    pointer = scope
                    // Step 1 is recorded before the timed call, so a resume goes straight to
                    // finishDown with the resumed result.
                    state = 1

                    val change = TimeoutUtils.withTimeoutOrNull(
                        scope, timeout,
                        block,
                        this,
                    )

                    if (change === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }

                    value = change
                }
                1 -> {
                    scope = pointer as EventSource
                    CoroutineUtils.throwOnFailure(result)
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Both paths end here, with value holding the timed call's result, whether it came
            // back directly or through a resume.
            return finishDown(window, scope, value)
        } else {
            val scope: EventSource
            val deadline: Long
            var change: PointerChange

            when (state) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    scope = pointer as EventSource
                    val uptime = (event as PointerChange).uptimeMillis

                    scope.viewConfiguration()
                    // Waits for a change at least 40 ms after the first one.
                    deadline = 40L + uptime
                }
                1 -> {
                    // In mode 1 the timeout field holds the deadline saved before suspending, not
                    // a duration.
                    deadline = timeout
                    scope = pointer as EventSource
                    CoroutineUtils.throwOnFailure(result)

                    change = result as PointerChange
                    // The resumed change is checked first. With the first change at 1000 the
                    // deadline is 1040, so a change at 1030 loops again while one at 1045 is
                    // returned.
                    if (change.uptimeMillis >= deadline)
                        return change
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            do {
                // Scope, deadline and step are saved before each wait. A suspension returns out of
                // this method, and the resume rebuilds its locals from these fields.
                pointer = scope
                timeout = deadline
                state = 1

                val next = Fetcher.awaitNextChange(scope, this, 3)

                if (next === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                change = next as PointerChange
            } while (change.uptimeMillis < deadline)

            return change
        }
    }

    private fun finishDown(window: Window, scope: EventSource, value: Any?): Any? {
        // A position equal to the packed (NaN, NaN) pattern counts as unset.
        return if (((value as PointerChange?) != null) && ((window.position and 0x7fffffff7fffffffL) != 9205357640488583168L))
            EventKind.Drag
        else (CollectionUtils.firstElement(scope.node.currentEvent.changes) as PointerChange?).let { change ->
            if (PointerUtils.changedToUp(change)) {
                // An up change is consumed before Up is reported; any other first change gives
                // Cancel.
                change!!.consume()
                EventKind.Up
            } else {
                EventKind.Cancel
            }
        }
    }
}

/*
 * Runs one of two resumable suspending state machines chosen by variant, driven through the label
 * field and restarted through create and invoke. Variant 0 keeps one FlowSlot in state and, while
 * repeating is set, asks the frame clock for a frame each round. Variant 1 first calls runGated to
 * drain whatever is held in the MutableState through the StateListener. When repeating is set it
 * then stores a new GateState there and reports it to the same listener. runGated keeps its own
 * resume point in a GateContinuation, so calling it again resumes where it stopped.
 */
package unnamed

import java.lang.invoke.VarHandle

/**
 * Variant picks the branch taken in create and invokeSuspend, and state and source hold that
 * variant's working objects.
 */
class ThrottledCollector private constructor(
    val variant: Int,
    val repeating: Boolean,
    var state: Any?,
    val source: Any?,
    completion: Completion<Any?>?,
) : BaseContinuation(2, completion), ColorChangeAction {

    /**
     * Holds the resume point: 0 on first entry, then the value set just before each call that may
     * suspend.
     */
    var label: Int = 0

    /**
     * Builds variant 1, keeping the listener in source and the gated MutableState in state.
     */
    constructor(
        completion: Completion<Any?>?,
        self: StateListener,
        state: MutableState,
        repeating: Boolean,
    ) : this(
        variant = 1,
        repeating = repeating,
        state = state,
        source = self,
        completion = completion,
    )

    /**
     * Builds variant 0, keeping the Dp in source and leaving state empty until the first FlowSlot
     * is made.
     */
    constructor(
        repeating: Boolean,
        responses: Dp,
        completion: Completion<Any?>?,
    ) : this(
        variant = 0,
        repeating = repeating,
        state = null,
        source = responses,
        completion = completion,
    )

    /**
     * Makes a fresh instance with label 0 from the same captured values, so each invoke starts
     * from the first step.
     */
    override fun create(value: Completion<*>, completion: Any?): Completion<Unit> =
        when (variant) {
            0 -> ThrottledCollector(
                repeating = repeating,
                responses = source as Dp,
                completion = value as Completion<Any?>,
            )

            else -> ThrottledCollector(
                completion = value as Completion<Any?>,
                self = source as StateListener,
                state = state as MutableState,
                repeating = repeating,
            )
        }

    /**
     * Both variants run the same way: a fresh copy is made for the scope and completion, then run
     * until it first suspends or finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> (create(p2 as Completion<Any?>, p1 as LaunchScope) as ThrottledCollector).invokeSuspend(UnitValue.INSTANCE)
        else -> (create(p2 as Completion<Any?>, p1 as LaunchScope) as ThrottledCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val slot: FlowSlot
                when (label) {
                    0 -> {
                        Results.checkResult(result)
                        // Without repeating, nothing is requested and the call ends at once.
                        if (!repeating) return unit
                        slot = FlowSlot()
                    }

                    // Resumed after a frame: the slot saved in state is reused, so every round
                    // shares one FlowSlot.
                    1 -> {
                        slot = state as FlowSlot
                        Results.checkResult(result)
                    }

                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Requests a new frame for every round until the wait suspends.
                while (true) {
                    val target = source as Dp
                    val request = SlotRequest(0)
                    request.slotTarget = slot
                    request.source = target
                    // The fence keeps the request's fields written before the request is handed to
                    // the frame clock.
                    VarHandle.storeStoreFence()
                    // The slot and label are saved before the call, so a later resume enters the
                    // label 1 branch with the same slot.
                    state = slot
                    label = 1
                    if (FrameClocks.of(scope).withFrame(request, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val gateState = state as MutableState
                val self = source as StateListener
                when (label) {
                    0 -> {
                        Results.checkResult(result)
                        // Without repeating, only the gated drain runs, and label 3 makes a resume
                        // return at once.
                        if (!repeating) {
                            label = 3
                            if (runGated(gateState, self, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                                return CoroutineMarker.COROUTINE_SUSPENDED
                            }
                            return unit
                        }
                        // Label 1 lets a resume carry on to publishing a new gate, the same as
                        // when runGated does not suspend.
                        label = 1
                        if (runGated(gateState, self, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        Results.checkResult(result)
                    }
                    // Label 2 follows the final onChanged and label 3 the single drain, so both
                    // end the call.
                    2, 3 -> {
                        Results.checkResult(result)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // The new GateState is stored before the listener is told, so a later runGated
                // finds a non-null value to drain.
                val gate = GateState()
                gateState.setValue(gate)
                label = 2
                if (self.onChanged(gate, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
                return unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun runGated(
            state: MutableState,
            listener: StateListener,
            completion: ReferenceHolder?,
        ): Any? {
            val continuation: GateContinuation
            // The sign bit of label marks a resumed call, and clearing it returns label to the
            // saved step. Any other completion gets a new GateContinuation.
            if (completion is GateContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                // Resumed call: clear the resume flag and reuse the continuation.
                continuation = completion
                continuation.label = continuation.label - Int.MIN_VALUE
            } else {
                continuation = GateContinuation(completion)
            }
            val result = continuation.result
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED

            when (continuation.label) {
                0 -> {
                    Results.checkResult(result)
                    // With nothing stored, the listener is not called and the drain returns at
                    // once.
                    if (state.getValue() != null) {
                        val token = GateToken()
                        continuation.state = state
                        continuation.label = 1
                        if (listener.onChanged(token, continuation) === suspended) {
                            return suspended
                        }
                        // The value is cleared only after the listener has handled the token,
                        // whether at once here or after a resume at label 1.
                        state.setValue(null)
                    }
                }
                1 -> {
                    // After a resume, the MutableState saved in the continuation is cleared, since
                    // the local parameter may not be the same object.
                    val saved = continuation.state
                    Results.checkResult(result)
                    saved.setValue(null)
                }
                else -> {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            return UnitValue.INSTANCE
        }
    }
}

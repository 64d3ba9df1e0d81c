/*
 * Runs one of many small suspending bodies, picked by kind, inside a single resumable class. A
 * caller invokes it with an input and a continuation; invoke asks create for a fresh instance that
 * copies kind, subject and arg (and for some kinds takes the input as subject), then starts that
 * copy's invokeSuspend with Unit. invokeSuspend branches on kind and then on label. Before each
 * suspending call it stores the resume point in label and returns COROUTINE_SUSPENDED if the
 * callee suspended, and on resume it rethrows a failed result through
 * CoroutineSupport.throwOnFailure before continuing. label and subject are mutable and carry state
 * between entries, so one instance serves a single run that must start at label 0.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import java.lang.invoke.VarHandle

/**
 * Message passed to Failures.illegalState when invokeSuspend finds a label value that the selected
 * kind never assigns.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several two-argument suspend lambdas merged into one class; [kind] selects which body runs,
 * [subject] and [arg] hold the captured values and [label] is the resume point.
 */
class CoroutineTask : SuspendTask, MethodOrParam {
    /**
     * Resume point of the running body; 0 on a fresh instance. Each branch writes it before
     * calling a suspending function, so the next invokeSuspend call picks up after that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which body invokeSuspend runs and how create builds the copy; create turns any value
     * outside 0 to 24 into 25, which invokeSuspend handles in its else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Second captured value, fixed for the instance's life; each kind casts it to the type its
     * body needs, so a value of the wrong type fails with ClassCastException on first use.
     */
    @JvmField
    val arg: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Fixes kind at 11; create passes subject and arg through casts to these types at this call,
     * so both must already be a ScrollSession and a PendingAction.
     */
    constructor(session: ScrollSession, action: PendingAction, completion: CoroutineLambda?) : super(2, completion) {
        kind = 11
        subject = session
        arg = action
    }

    /**
     * Leaves subject null; create uses this for the kinds that take invoke's input as subject and
     * sets it right after construction.
     */
    constructor(arg: Any?, completion: CoroutineLambda?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Copies both captured values; create uses it for kinds whose bodies ignore invoke's input,
     * and for any unknown kind with 25.
     */
    constructor(subject: Any?, arg: Any?, completion: CoroutineLambda?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.arg = arg
    }

    /**
     * Runs a fresh copy from create rather than this instance, so the instance invoke is called on
     * keeps label 0 and its captured values unchanged.
     */
    override fun invoke(input: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            // For these kinds the body's return value is dropped and suspension is reported;
            // started at label 0 their code only returns COROUTINE_SUSPENDED or ends in
            // Failures.unreachable, so there is no ordinary result to pass on.
            2, 9, 14, 17 -> {
                // The cast requires a non-null Payload even though create ignores the input for
                // these kinds.
                val scope = input as Payload
                (create(continuation as CoroutineLambda, scope) as CoroutineTask).invokeSuspend(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            // Kind 3 likewise ends only in suspension or Failures.unreachable; here create stores
            // the channel as the copy's subject.
            3 -> {
                val channel = input as ProducerChannel
                (create(continuation as CoroutineLambda, channel) as CoroutineTask).invokeSuspend(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            // Kind 24 takes any input uncast, null included; create stores it as subject and the
            // body emits it.
            24 -> return (create(continuation as CoroutineLambda, input) as CoroutineTask).invokeSuspend(unit)
            else -> {
                // All remaining kinds need a non-null Payload input and return whatever the body
                // returns, either a value or COROUTINE_SUSPENDED.
                val scope = input as Payload
                return (create(continuation as CoroutineLambda, scope) as CoroutineTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds the instance that actually runs. The first group needs invoke's input at run time, so
     * it goes into subject while arg is shared; the long list keeps the template's subject and
     * ignores the input; kind 11 goes through its typed constructor. Every kind from 0 to 24 is
     * listed, so only other values reach the final branch.
     */
    override fun create(completion: CoroutineLambda, input: Any?): CoroutineLambda {
        return when (kind) {
            // These bodies receive their first argument as the subject.
            3, 4, 10, 18, 20, 24 -> {
                val task = CoroutineTask(arg, completion, kind)
                task.subject = input
                task
            }
            11 -> CoroutineTask(subject as ScrollSession, arg as PendingAction, completion)
            0, 1, 2, 5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 19, 21, 22, 23 -> CoroutineTask(subject, arg, completion, kind)
            else -> CoroutineTask(subject, arg, completion, 25)
        }
    }

    /**
     * Runs the body chosen by kind from the point recorded in label. result is Unit on the first
     * call and the value or failure of the awaited call on later ones; it returns
     * COROUTINE_SUSPENDED while waiting, Unit or a body's value when done, and null after
     * Failures.illegalState or Failures.unreachable.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind) {
            // Emits the StartEvent to the sink once; kind 1 below does the same with a StopEvent.
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val sink = subject as EventSink
                        val event = arg as StartEvent
                        // label is set before emit so that, if emit suspends, the resume lands in
                        // the label 1 branch, which only checks for failure and then returns Unit;
                        // most kinds below follow this one-call pattern.
                        label = 1
                        if (sink.emit(event, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        // A label other than 0 or 1 means the instance was resumed in a state this
                        // kind never sets.
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val sink = subject as EventSink
                        val event = arg as StopEvent
                        label = 1
                        if (sink.emit(event, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Waits for one frame, then collects the owner's shared event flow into arg's handler
            // without returning a result; resuming at label 2 is treated as impossible.
            2 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val tick = FrameLambda(10)
                        label = 1
                        val clock = ContextUtils.frameClock(callContext)
                        val wrapper = FrameWrapper(1)
                        wrapper.callback = tick
                        // The fence orders the store of the callback into the wrapper before the
                        // wrapper is handed to the clock, so whoever runs it sees the field set.
                        VarHandle.storeStoreFence()
                        if (clock.awaitFrame(wrapper, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Failures.unreachable()
                        return null
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // The owner's flow is created on first use and cached on the owner, so later runs
                // collect the same flow instead of making a new one.
                val owner = subject as FlowOwner
                var events = owner.events
                if (events == null) {
                    events = Flows.sharedFlow(2, OverflowPolicy.DROP_LATEST)
                    owner.events = events
                }
                // The collector targets arg's FlowHandler, and the fence publishes that field
                // before the collector is passed to collect.
                val collector = CollectorLambda(0)
                collector.target = arg as FlowHandler
                VarHandle.storeStoreFence()
                // label 2 is set before collecting, and the body returns COROUTINE_SUSPENDED
                // whatever collect returns, so this run never completes with a value.
                label = 2
                SharedEventFlow.collect(events, collector, this)
                return suspended
            }
            // Registers the producer channel with the owner's registry, arms a cancellation
            // handler and then waits on a cancellable call; the body has no normal result.
            3 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val channel = subject as ProducerChannel
                        val owner = arg as ListenerOwner
                        // subject holds the channel across the suspension, the same way kinds 4,
                        // 10, 18 and 20 keep their scope or task there.
                        subject = channel
                        label = 1
                        val call = CancellableCall(1, ContinuationUtils.intercepted(this))
                        call.initCancellability()
                        val registry = owner.registry
                        val guard = registry.guard
                        // The guard is entered before the new Registration becomes
                        // registry.current; the registration keeps both the registry and that
                        // guard.
                        guard.enter()
                        val registration = Registration(registry, guard)
                        registry.current.set(registration)
                        // The cancel lambda gets the channel and owner, and the fence publishes
                        // those fields before invokeOnCancellation takes the lambda, so cancelling
                        // the wait reaches this channel and owner.
                        val onCancel = CancelLambda(0)
                        onCancel.channel = channel
                        onCancel.owner = owner
                        VarHandle.storeStoreFence()
                        call.invokeOnCancellation(onCancel)
                        // Suspending here is the expected path; an inline return, or a successful
                        // resume at label 1, falls through to Failures.unreachable.
                        if (call.awaitResult() === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Failures.unreachable()
                return null
            }
            // Keeps a popup aligned with its anchor view: once per frame, while the scope is
            // active, it reads the anchor's screen position and repositions the popup when it
            // moved.
            4 -> {
                val scope: Payload
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = subject as Payload
                    }
                    1 -> {
                        // On resume the scope comes back from subject, and the position check for
                        // the frame that just passed runs here before the loop waits for the next
                        // one.
                        scope = subject as Payload
                        CoroutineSupport.throwOnFailure(result)
                        val popup = arg as AnchoredPopup
                        val location = popup.screenLocation
                        // popup.screenLocation is both the cached old position and the buffer that
                        // getLocationOnScreen fills, so after a check it holds the latest
                        // position.
                        if (popup.isAttachedToWindow) {
                            val oldX = location[0]
                            val oldY = location[1]
                            popup.anchorView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Re-checks the anchor position on every frame while the scope is active.
                while (true) {
                    // The loop's only normal exit: once the scope is inactive the body returns
                    // Unit.
                    if (!CoroutineSupport.isActive(scope)) {
                        return unit
                    }
                    val tick = FrameLambda(12)
                    // subject and label are written before awaiting so a resume restores the scope
                    // and runs the check in the label 1 branch.
                    subject = scope
                    label = 1
                    // A context carrying a POLICY entry makes this body call
                    // Failures.failUnsupported and leave the loop, returning null.
                    if (callContext.get(ContextKeys.POLICY) != null) {
                        Failures.failUnsupported()
                        break
                    }
                    // On an inline return the check runs right away below; on suspension it runs
                    // in the label 1 branch after resume.
                    if (ContextUtils.frameClock(callContext).awaitFrame(tick, this) === suspended) {
                        return suspended
                    }
                    val popup = arg as AnchoredPopup
                    val location = popup.screenLocation
                    // A detached popup is skipped, leaving the cached position untouched, until
                    // the next frame.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // A cached (100, 200) and a new (100, 240) differ in y, so updatePosition
                    // runs; an unchanged position skips it.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return null
            }
            // Hands the payload to the target through Transfers.deliver and returns Unit after it
            // completes.
            5 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val target = subject as EventTarget
                        val payload = arg as EventPayload
                        label = 1
                        if (Transfers.deliver(target, payload, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Animates the dismiss offset back, then sets the visibility state to false and runs
            // arg's Runnable; a failed animation throws before either step.
            6 -> {
                // Read before the label switch, so both the first entry and the resume have the
                // controller.
                val dismiss = subject as DismissController
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animator = dismiss.animator
                        label = 1
                        // The delta is 0 minus the current offset; an offset of 120 passes -120.
                        val animated = animator.animateBy(0.0f - animator.offset, this)
                        if (animated === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                (dismiss.visibility.state as MutableValue).setValue(false)
                (arg as Runnable).run()
                return unit
            }
            // Moves the text cursor into view: records the selection's offset, finds the cursor
            // rectangle in the current layout and asks the requester to show it.
            7 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val controller = subject as TextInputController
                        val sink = controller.offsetSink
                        val packed = controller.selection().packed
                        // The offset is the upper 32 bits of the packed selection; for packed = (5
                        // shl 32) or 9 it is 5.
                        val offset = (packed shr 32).toInt()
                        sink.update(offset)
                        val layout = controller.layoutHolder?.layoutResult()
                        // Both layoutHolder and its layoutResult must be present here; a null from
                        // either stops the body with a NullPointerException.
                        val textLayout = layout!!.textLayout
                        // The offset is clamped to the text length so an offset past the end still
                        // gets a rectangle; with 10 characters an offset of 12 becomes 10, and a
                        // negative one becomes 0.
                        val bounds = textLayout.cursorRect(
                            Ranges.coerceIn(offset, 0, textLayout.layoutInput.text.content.length)
                        )
                        val requester = arg as VisibilityRequester
                        label = 1
                        if (requester.request(bounds, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Runs tap detection on the pointer scope with a gesture lambda bound to the
            // controller, returning Unit when detection ends.
            8 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val pointerScope = subject as PointerScope
                        val controller = arg as TextInputController
                        val gestures = GestureLambda(1)
                        gestures.controller = controller
                        VarHandle.storeStoreFence()
                        label = 1
                        if (TapGestures.detectTaps(pointerScope, gestures, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Drives cursor blinking through cursorAlpha: an earlier blink task is cancelled and
            // joined first, then the cursor is shown and, when animate is set, toggled every 500
            // ms; any exception, cancellation included, leaves alpha at 0.
            9 -> {
                val blink = arg as CursorBlink
                // 0: show the cursor, 1: wait before blinking, 2: blink loop
                var step: Int
                // Labels map to steps: 1 resumes after the join, 3 after a visible wait, 4 after a
                // hidden wait, and 2 after awaitCancellation, where a resume always throws.
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // subject holds the previous blink task, or null when there is none, in
                        // which case the cursor is shown at once.
                        val previous = subject as Task?
                        if (previous != null) {
                            label = 1
                            // label is set before cancel and join, so a suspended join resumes at
                            // label 1, which then starts at step 0 like the inline path.
                            previous.cancel(null)
                            val joined = previous.join(this)
                            if (joined === suspended) return suspended
                        }
                        step = 0
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        step = 0
                    }
                    2 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            blink.cursorAlpha.set(0.0f)
                            throw e
                        }
                    }
                    3 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            blink.cursorAlpha.set(0.0f)
                            throw e
                        }
                        step = 2
                    }
                    4 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            // Resuming after the hidden wait shows the cursor again, then step 1
                            // waits with label 3, matching the inline path at the bottom of the
                            // loop.
                            blink.cursorAlpha.set(1.0f)
                        } catch (e: Throwable) {
                            blink.cursorAlpha.set(0.0f)
                            throw e
                        }
                        step = 1
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    if (step == 0) {
                        blink.cursorAlpha.set(1.0f)
                        // Without animation the cursor stays fully visible and the body parks
                        // until cancellation.
                        if (!blink.animate) {
                            label = 2
                            CoroutineSupport.awaitCancellation(this)
                            return suspended
                        }
                        step = 1
                    }
                    if (step == 1) {
                        label = 3
                        // Timeline with animate set: alpha 1 at 0 ms, 0 at 500 ms, 1 at 1000 ms, 0
                        // at 1500 ms and so on, each wait suspending at label 3 or 4.
                        if (CoroutineSupport.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Every exit of this loop is a suspended delay, so the body returns
                    // COROUTINE_SUSPENDED and has no normal result.
                    do {
                        blink.cursorAlpha.set(0.0f)
                        label = 4
                        if (CoroutineSupport.delay(500L, this) === suspended) {
                            break
                        }
                        blink.cursorAlpha.set(1.0f)
                        label = 3
                    } while (CoroutineSupport.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    blink.cursorAlpha.set(0.0f)
                    throw e
                }
            }
            // After one frame, steps the animator toward its target if it is not already there,
            // then launches three follow-up ValueTask bodies (kinds 4, 5 and 6) on the scope.
            10 -> {
                val animator = arg as ValueAnimatorState
                val range = animator.range
                val scope = subject as Payload
                // collected is set only when resuming at label 2, so the stepping collection runs
                // at most once per run.
                var collected = false
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val tick = FrameTick(14)
                        // The scope is stored back in subject before each suspension, since this
                        // branch reads it from there on every entry.
                        subject = scope
                        label = 1
                        if (ContextUtils.frameClock(callContext).awaitFrame(tick, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        collected = true
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // The current value is compared with the target state's value as a Float; equal
                // values skip straight to the launches.
                if (!collected && animator.currentValue() != (animator.target.state.value as Number).toFloat()) {
                    // The step is 2.5% of the range width; for a range 0 to 200 it is 5, and for a
                    // range whose end is below its start it is negative.
                    val step = (range.end - range.start) * 0.025f
                    val reader = ProgressReader(1)
                    reader.owner = animator
                    VarHandle.storeStoreFence()
                    val flow = Snapshots.snapshotFlow(reader)
                    val stepper = ValueStepper(animator, step, null)
                    subject = scope
                    label = 2
                    if (CoroutineSupport.invokeWith(flow, stepper, this) === suspended) {
                        return suspended
                    }
                }
                // The three launches happen after the stepping completed or was skipped; this body
                // returns Unit without waiting for them.
                Launchers.launch(scope, null, ValueTask(animator, null, 4), 3)
                Launchers.launch(scope, null, ValueTask(animator, null, 5), 3)
                Launchers.launch(scope, null, ValueTask(animator, null, 6), 3)
                return unit
            }
            // Runs the pending action inside a ScrollBlock at UserInput priority, built from the
            // session's scrollable and receiver, through CoroutineSupport.runScoped.
            11 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val session = subject as ScrollSession
                        val target = session.scrollable
                        val receiver = session.receiver
                        val priority = MotionPriority.UserInput
                        val action = arg as PendingAction
                        label = 1
                        if (CoroutineSupport.runScoped(ScrollBlock(priority, target, action, receiver, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Snaps the drag handle's position to the event's offset wrapped in a PackedOffset,
            // returning Unit after the snap.
            12 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val position = (subject as DragHandle).position
                        val offset = PackedOffset.of((arg as DragEvent).offset)
                        label = 1
                        if (position.snapTo(this, offset) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Repeats gesture handling on the pointer scope through PointerLoops.forEachGesture
            // with a handler for the target.
            13 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val pointerScope = subject as PointerScope
                        val target = arg as GestureTarget
                        val handler = GestureHandlerLambda(target, null, 0)
                        label = 1
                        if (PointerLoops.forEachGesture(pointerScope, handler, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Starts the input loop and reports suspension whatever InputLoops.run returns; a
            // successful resume at label 1 reaches Failures.unreachable, and any path past these
            // calls returns null.
            14 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val session = subject as InputSession
                        val action = arg as PendingAction
                        label = 1
                        InputLoops.run(session, action, this)
                        return suspended
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Failures.unreachable()
                    }
                    else -> Failures.illegalState(RESUME_ERROR)
                }
                return null
            }
            // Adds the x part of the packed offset to the animated value and snaps to the sum.
            15 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animated = subject as AnimatedValue
                        val current = (animated.current() as Number).toFloat()
                        // The upper 32 bits are the raw bits of a Float; if they encode 3.5 and
                        // the current value is 10, the snap target is 13.5.
                        val next = Float.fromBits(((arg as PackedOffset).packed shr 32).toInt()) + current
                        label = 1
                        if (animated.snapTo(this, next) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Turns the position source into a snapshot flow and collects it into the animated
            // value, returning Unit when collection ends.
            16 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val source = subject as PositionSource
                        val reader = PositionReader(1)
                        reader.source = source
                        VarHandle.storeStoreFence()
                        val flow = Snapshots.snapshotFlow(reader)
                        val animated = arg as AnimatedValue
                        val collector = CollectorLambda(1)
                        collector.target = animated
                        VarHandle.storeStoreFence()
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Collects the state stream into the observer; the body has no normal end, so a
            // collect that returns or resumes successfully reaches Failures.unreachable.
            17 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val stream: Stream = subject as StateStream
                        val observer = arg as StreamObserver
                        val collector = CollectorLambda(3)
                        collector.target = observer
                        VarHandle.storeStoreFence()
                        label = 1
                        if (stream.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Failures.unreachable()
                return null
            }
            // Consumes scroll events from handler.events one at a time while the scope is active
            // and passes each to handler.handle; handler.activeJob is cleared whenever the body
            // stops, normally or by exception.
            18 -> {
                val handler = arg as FlingHandler
                val scope: Payload
                // received and hasEvent carry an event from a label 1 resume into the loop, so it
                // is handled before the next scope check.
                var received: Any? = null
                var hasEvent = false
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = subject as Payload
                    }
                    1 -> {
                        scope = subject as Payload
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.activeJob = null
                            throw e
                        }
                        // result is the event that receive delivered after suspending.
                        received = result
                        hasEvent = true
                    }
                    // Resuming after handle finished; hasEvent stays false, so the code first
                    // checks the scope and then receives again.
                    2 -> {
                        scope = subject as Payload
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.activeJob = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    if (!hasEvent) {
                        // This check comes before each receive, so an inactive scope ends the body
                        // without waiting for another event.
                        if (!ContextUtils.isActive(scope.scopeContext())) {
                            handler.activeJob = null
                            return unit
                        }
                        val events = handler.events
                        subject = scope
                        label = 1
                        received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    // Handles received events until the scope is no longer active.
                    do {
                        val event = received as ScrollEvent
                        // Both thresholds are recomputed through the handler's density for every
                        // event, so a density change applies from the next event.
                        val threshold = handler.density.toPx(6.0f)
                        val minimum = handler.density.toPx(1.0f)
                        val state = handler.scrollState
                        subject = scope
                        label = 2
                        // A suspended handle leaves the loop and the body returns
                        // COROUTINE_SUSPENDED; its completion resumes at label 2.
                        if (handler.handle(state, event, threshold, minimum, this) === suspended) {
                            break
                        }
                        if (!ContextUtils.isActive(scope.scopeContext())) {
                            handler.activeJob = null
                            return unit
                        }
                        val events = handler.events
                        subject = scope
                        label = 1
                        received = events.receive(this)
                    } while (received !== suspended)
                } catch (e: Throwable) {
                    handler.activeJob = null
                    throw e
                }
                return suspended
            }
            // Scrolls the node's state at UserInput priority with arg as the scroll block,
            // returning Unit when scrolling ends.
            19 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val state = (subject as ScrollableNode).state
                        val priority = MotionPriority.UserInput
                        val block = arg as MethodOrParam
                        label = 1
                        if (state.scroll(priority, block, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Runs a background task for exactly as long as the await on arg: the task is launched
            // in the scope, stored in subject so a resume can reach it, and cancelled after the
            // await succeeds or fails; the awaited value is the body's result.
            20 -> {
                val task: Task
                val output: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        task = Launchers.launch(subject as Payload, null, BackgroundLambda(2, null, 8), 3)
                        output = try {
                            val awaitable = arg as AwaitableResult
                            subject = task
                            label = 1
                            val awaited = awaitable.await(this)
                            if (awaited === suspended) {
                                return suspended
                            }
                            awaited
                        } catch (e: Throwable) {
                            // A failing await still cancels the task before the exception
                            // propagates.
                            task.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        task = subject as Task
                        output = try {
                            CoroutineSupport.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            task.cancel(null)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                task.cancel(null)
                return output
            }
            // Runs arg's block on the classifier when one is present and returns the block's
            // result; a null classifier returns null without calling the block.
            21 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val classifier = subject as TextClassifier?
                        if (classifier != null) {
                            val block = arg as MethodOrParam
                            label = 1
                            // The block's return is passed straight out, so a suspension returns
                            // COROUTINE_SUSPENDED and the eventual value arrives through the label
                            // 1 branch.
                            return block.invoke(classifier, this)
                        }
                        return null
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
            }
            // Starts a fling on the node's scroll state with the request's velocity, and returns
            // Unit when it completes.
            22 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val request = subject as FlingRequest
                        // A reversed request passes factor -1.0 to Velocities.scale and a normal
                        // one passes 1.0.
                        val factor = if (request.reversed) -1.0f else 1.0f
                        val state = (arg as ScrollNode).scrollState
                        val velocity = Velocities.scale(request.velocity, factor)
                        label = 1
                        if (state.performFling(velocity, false, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            // Waits for the previous task to finish, then runs the completion action; label 2
            // marks a resume after the action and returns Unit.
            23 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // subject must be a non-null Task here; the action never starts before
                        // this join returns or resumes.
                        val previous = subject as Task
                        label = 1
                        if (previous.join(this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val action = arg as CompletionAction
                label = 2
                // An inline result from the action ends the body with Unit, the same outcome as
                // resuming at label 2.
                if (action.run(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Emits the value invoke received, stored in subject by create, to the collector.
            24 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val value = subject
                        val collector = arg as ValueCollector
                        label = 1
                        if (collector.emit(value, this) === suspended) return suspended
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return unit
            }
            else -> {
                // Runs the recomposer's effect body in its effect context, and when it ends,
                // normally or by exception, releases the view's tag if it still names this
                // recomposer.
                val recomposer = subject as ViewRecomposer
                val view = arg as View
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        try {
                            label = 1
                            // label 1 is set before the call so a suspended run resumes in the
                            // label 1 branch, which applies the same tag cleanup.
                            val outcome = CoroutineSupport.invokeWith(recomposer.effectContext, RecomposeLambda(2, null, 0), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A failure while starting the call gets the same tag check before the
                            // exception is rethrown, so the view is not left pointing at a
                            // recomposer whose body failed.
                            if (ViewTags.findOwner(view) === recomposer) {
                                view.setTag(2131099691, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // Failures delivered on resume take the same cleanup path before being
                            // rethrown.
                            if (ViewTags.findOwner(view) === recomposer) {
                                view.setTag(2131099691, null)
                            }
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Clears the view's tag only if it still points at this recomposer.
                if (ViewTags.findOwner(view) === recomposer) {
                    view.setTag(2131099691, null)
                }
                return unit
            }
        }
    }
}

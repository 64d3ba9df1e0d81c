/*
 * Runs one of twenty-six small coroutine bodies, chosen by caseIndex, each written as a resumable
 * state machine. invoke never runs the instance it is called on: it asks create for a fresh copy
 * that carries the same caseIndex, recast copies of source and target, and the new continuation,
 * then starts that copy with invokeSuspend(Unit). Within invokeSuspend a body stores the next
 * label before every suspending call, so a later resume re-enters the matching branch. Source and
 * target therefore serve as both the captured inputs and the only state that survives a
 * suspension. The bodies wait for frames, collect flows, animate drag and scroll values, blink a
 * cursor, and clear shared state when they fail.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambdas merged into one class; [caseIndex] selects the body,
 * [label] is the state of the body's state machine.
 */
class SuspendTaskLambda : SuspendLambdaBase, SuspendAction {

    /**
     * Holds the selected body's position: 0 before the first run, then the value stored just
     * before each suspension, so the next invokeSuspend call enters the matching branch. A body's
     * illegalState branch handles any label that body never assigns.
     */
    var label: Int
    /**
     * Holds the first captured value, or the receiver passed to create for cases 3, 4, 10, 18, 20
     * and 24. Several bodies also rewrite it before suspending so that a scope or job survives to
     * the resume; case 20 replaces the receiver scope with the job it launched.
     */
    var source: Any? = null
    /**
     * Chooses which branch invoke, create and invokeSuspend take. create copies it into each new
     * instance, except that any value outside 0 to 24 becomes 25 there.
     */
    val caseIndex: Int
    /**
     * Holds the second captured value, which each body casts to the type it expects, such as a
     * CursorBlinker in case 9 or a View in the last case.
     */
    val target: Any?

    constructor(p: Any?, completionPromiseFuture: Continuation<Any?>?, caseIndex: Int) : super(2, completionPromiseFuture) {
        // This is the single-value form: p goes to target and source stays null until create
        // assigns the receiver to it.
        this.caseIndex = caseIndex
        target = p
        label = 0
    }

    /**
     * This is the two-value form that create uses for most cases: the first value goes to source
     * and the second to target. All three constructors pass 2 and the completion to the base
     * class.
     */
    constructor(p: Any?, myCompletableFuture: Any?, completionPromiseFuture: Continuation<Any?>?, caseIndex: Int) : super(2, completionPromiseFuture) {
        this.caseIndex = caseIndex
        source = p
        target = myCompletableFuture
        label = 0
    }
    /**
     * Only case 11 uses this typed form. It fixes caseIndex at 11 and, unlike the other
     * constructors, requires non-null arguments.
     */
    constructor(event: NodeSlots, job: CoroutineTask, completionPromiseFuture: Continuation<Any?>) : super(2, completionPromiseFuture) {
        this.caseIndex = 11
        label = 0
        source = event
        target = job
    }

    /**
     * p1 is the receiver and p2 the continuation. Because the work runs on a copy from create,
     * this instance's own label and source never change, so invoke can be called again with a
     * different receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // For these four cases the first step's own return value is dropped, and the caller
            // always gets COROUTINE_SUSPENDED. The receiver is cast to CoroutineScope.
            2, 9, 14, 17 -> {
                (create(p2 as Continuation<Any?>, p1 as CoroutineScope?) as SuspendTaskLambda).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            // Case 3 casts the receiver to ChannelScope and likewise always reports
            // COROUTINE_SUSPENDED.
            3 -> {
                (create(p2 as Continuation<Any?>, p1 as ChannelScope?) as SuspendTaskLambda).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            // Case 24 passes the receiver uncast, because create stores it as the value that case
            // 24 later hands to its ValueHandler. Every remaining case returns whatever the first
            // step returns.
            24 -> return (create(
                p2 as Continuation<Any?>, p1) as SuspendTaskLambda).invokeSuspend(Unit)

            else -> return (create(
                p2 as Continuation<Any?>, p1 as CoroutineScope?) as SuspendTaskLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Builds the instance that actually runs: P becomes its completion and source and target are
     * cast to the types its body expects. A captured value of the wrong type throws
     * ClassCastException here, before any body code runs. Cases 3, 4, 10, 18, 20 and 24 carry over
     * only target and take Q, the receiver from invoke, as source. All other cases ignore Q.
     */
    override fun create(
        P: Continuation<*>,
        Q: Any?
    ): Continuation<*> {

        val token: Continuation<Any?>
        when (caseIndex) {
            // For example, case 0 keeps an EventSink in source and a StartInteraction in target,
            // which its body later emits.
            0 -> {
                token = SuspendTaskLambda(source as EventSink?, target as StartInteraction?, P as Continuation<Any?>, 0)
            }
            1 -> {
                token = SuspendTaskLambda(source as EventSink?, target as StopInteraction?, P as Continuation<Any?>, 1)
            }
            2 -> {
                token = SuspendTaskLambda(source as EventFlowOwner?, target as EventPayload?, P as Continuation<Any?>, 2)
            }
            3 -> {
                // The receiver is attached after construction, because the single-value
                // constructor leaves source null.
                token = SuspendTaskLambda(target as TrackedSource?, P as Continuation<Any?>, 3).also { it.source = Q }
            }
            4 -> {
                token = SuspendTaskLambda(target as ScreenAnchoredView?, P as Continuation<Any?>, 4).also {
                    it.source = Q
                }
            }
            5 -> {
                token = SuspendTaskLambda(source as SourceFlow?, target as FlowTarget?, P as Continuation<Any?>, 5)
            }
            6 -> {
                token = SuspendTaskLambda(source as HideableState?, target as Runnable?, P as Continuation<Any?>, 6)
            }
            7 -> {
                token = SuspendTaskLambda(source as TextInputState?, target as BringIntoViewRequester?, P as Continuation<Any?>, 7)
            }
            8 -> {
                token = SuspendTaskLambda(source as PointerScope?, target as TextInputState?, P as Continuation<Any?>, 8)
            }
            9 -> {
                token = SuspendTaskLambda(source as TaskJob?, target as CursorBlinker?, P as Continuation<Any?>, 9)
            }
            10 -> {
                token = SuspendTaskLambda(target as RangeState?, P as Continuation<Any?>, 10).also {
                    it.source = Q
                }
            }
            11 -> {
                // The typed constructor sets caseIndex to 11 itself. A null source or target fails
                // these non-null casts.
                token = SuspendTaskLambda(source as NodeSlots, target as CoroutineTask, P as Continuation<Any?>)
            }
            12 -> {
                token = SuspendTaskLambda(source as DragOffsetHolder?, target as DragEvent?, P as Continuation<Any?>, 12)
            }
            13 -> {
                token = SuspendTaskLambda(source as PointerScope?, target as DragHandler?, P as Continuation<Any?>, 13)
            }
            14 -> {
                token = SuspendTaskLambda(source as StateSource?, target as CoroutineTask?, P as Continuation<Any?>, 14)
            }
            15 -> {
                token = SuspendTaskLambda(source as AnimatedValue?, target as PackedOffset?, P as Continuation<Any?>, 15)
            }
            16 -> {
                token = SuspendTaskLambda(source as ScrollSource?, target as AnimatedValue?, P as Continuation<Any?>, 16)
            }
            17 -> {
                token = SuspendTaskLambda(source as MutableStateSource?, target as StateTarget?, P as Continuation<Any?>, 17)
            }
            18 -> {
                token = SuspendTaskLambda(target as AutoScroller?, P as Continuation<Any?>, 18).also {
                    it.source = Q
                }
            }
            19 -> {
                token = SuspendTaskLambda(source as ScrollableHolder?, target as SuspendAction?, P as Continuation<Any?>, 19)
            }
            20 -> {
                token = SuspendTaskLambda(target as PendingResult?, P as Continuation<Any?>, 20).also {
                    it.source = Q
                }
            }
            21 -> {
                token = SuspendTaskLambda(source as TextClassifier?, target as SuspendAction?, P as Continuation<Any?>, 21)
            }
            22 -> {
                token = SuspendTaskLambda(source as ScrollStep?, target as ScrollNode?, P as Continuation<Any?>, 22)
            }
            23 -> {
                token = SuspendTaskLambda(source as TaskJob?, target as DeferredAction?, P as Continuation<Any?>, 23)
            }
            24 -> {
                token = SuspendTaskLambda(target as ValueHandler?, P as Continuation<Any?>, 24).also {
                    it.source = Q
                }
            }
            else -> {
                // The fallback always uses index 25, which invokeSuspend's else branch handles.
                token = SuspendTaskLambda(source as ViewRecomposer?, target as View?, P as Continuation<Any?>, 25)
            }
        }
        return token
    }

    /**
     * Runs the body for caseIndex from the point recorded in label. result is the value delivered
     * by the last suspended call, or Unit on the first run. Each branch passes it to
     * throwOnFailure before doing anything else, so a failed resume surfaces as an exception in
     * the branch that made the call. A body returns COROUTINE_SUSPENDED to park, or any other
     * value to finish.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Emits the StartInteraction to the sink once. Label 1 is stored before emit, so
            // whether emit suspends or not, the body finishes with Unit.
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val sink = source as EventSink
                        val interaction = target as StartInteraction?
                        label = 1
                        if (sink.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        // Handles any label this body never stores. The return null after the call
                        // is reached only if illegalState returns.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 1 follows the same steps as case 0, but emits a StopInteraction instead.
            1 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val sink = source as EventSink
                        val interaction = target as StopInteraction?
                        label = 1
                        if (sink.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Waits for one frame, then collects the owner's event flow for as long as the
            // coroutine lives, creating that flow the first time it is needed.
            2 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val frameAction = FrameLambda(10)
                        label = 1
                        // The frame clock comes from this coroutine's own context, so the wait
                        // follows whatever clock the launching scope provides.
                        val clock = ContextUtils.frameClock(context)
                        val block = FrameBlock(1)
                        block.captured = frameAction
                        // block carries frameAction into withFrameNanos. If the frame is delivered
                        // without suspending, execution falls through to the collect below in the
                        // same call.
                        if (clock.withFrameNanos(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    // Label 2 is the collect resuming. This body treats that as having no normal
                    // result and calls throwNothingValue.
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Failures.throwNothingValue()
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val owner = source as EventFlowOwner
                var events = owner.events
                // The flow is created lazily and stored back on the owner, so every later run of
                // this body collects the same shared flow instead of making a new one.
                if (events == null) {
                    events = FlowFactory.sharedFlow(2, OverflowPolicy.DROP_LATEST)
                    owner.events = events
                }
                val payload = target as EventPayload?
                val collector = CollectorLambda(0)
                collector.captured = payload
                label = 2
                // The value that collect returns is not checked: the body always reports
                // COROUTINE_SUSPENDED, and label 2 routes any resume to the branch above.
                SharedEventFlow.collect(events, collector, this)
                return COROUTINE_SUSPENDED
            }
            // Parks on a cancellable waiter after publishing a tracker entry for the tracked
            // source. It registers a cancellation handler that receives both the scope and the
            // tracked source.
            3 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = source as ChannelScope?
                        val trackedSource = target as TrackedSource
                        // The scope is kept in source across the suspension.
                        source = scope
                        label = 1
                        // The waiter gets this coroutine's intercepted continuation.
                        // initCancellability is called before invokeOnCancellation, so the handler
                        // is registered on a waiter that is already cancellable.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val tracker = trackedSource.tracker
                        val handle = tracker.handle
                        // The handle is acquired before the entry that wraps it is set as the
                        // tracker's current value.
                        handle.acquire()
                        val entry = TrackerEntry(tracker, handle)
                        tracker.current.set(entry)
                        val handler = CancellationHandler(0)
                        handler.scope = scope
                        handler.owner = trackedSource
                        waiter.invokeOnCancellation(handler)
                        // Only a suspended waiter parks here. If the waiter finished at once,
                        // execution continues to throwNothingValue.
                        if (waiter.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after the waiter completes, either at once or on a resume at label 1.
                Failures.throwNothingValue()
                return null
            }
            4 -> {
                // Re-checks the view's position on screen after every frame.
                val scope: CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = source as CoroutineScope?
                    }
                    // Label 1 resumes after a frame and runs the same position check that the loop
                    // runs after a frame delivered without suspending. Both paths compare the
                    // freshly read screen location with the stored one.
                    1 -> {
                        scope = source as CoroutineScope?
                        CoroutineSupport.throwOnFailure(result)
                        val anchoredView = target as ScreenAnchoredView
                        val location = anchoredView.lastLocation
                        if (anchoredView.isAttachedToWindow) {
                            // lastLocation serves as both the stored value and the output buffer:
                            // the old x and y are read first, then getLocationOnScreen overwrites
                            // it. For example, with (10, 20) stored and the view now at (10, 24),
                            // onPositionChanged fires and (10, 24) becomes the stored location.
                            val oldX = location[0]
                            val oldY = location[1]
                            anchoredView.ownerView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                anchoredView.onPositionChanged()
                            }
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // The loop ends with Unit once the scope is no longer active.
                    if (!CoroutineSupport.isActive(scope)) {
                        return Unit
                    }
                    val frameAction = FrameLambda(12)
                    source = scope
                    label = 1
                    // If the context carries a FramePolicy element, rejectFramePolicy is called,
                    // the loop is left and the body returns null. This happens after source and
                    // label have already been set.
                    if (context[FramePolicy.Key] != null) {
                        Failures.rejectFramePolicy()
                        break
                    }
                    if (ContextUtils.frameClock(context).withFrameNanos(frameAction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val anchoredView = target as ScreenAnchoredView
                    val location = anchoredView.lastLocation
                    // While the view is detached, the location is not read again, so the stored
                    // values stay as they were until it reattaches.
                    if (!anchoredView.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    anchoredView.ownerView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    anchoredView.onPositionChanged()
                }
                return null
            }
            // Forwards the source flow into the collector through FlowOps.forward, then finishes
            // with Unit.
            5 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val flow = source as SourceFlow?
                        val collector = target as FlowTarget?
                        label = 1
                        if (FlowOps.forward(flow, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Animates the offset back to zero, then sets visibility to false, and only after that
            // runs the Runnable.
            6 -> {
                val hideable = source as HideableState
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val offset = hideable.offset
                        label = 1
                        // The animation moves by the negated current value: an offset of 120 is
                        // animated by -120 and ends at 0.
                        val animation = offset.animateBy(0.0f - offset.value, this)
                        if (animation === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (hideable.visibility.state as ObservableValue).setValue(false)
                (target as Runnable).run()
                return Unit
            }
            // Moves the cursor tracker to the selection start, then asks the requester to bring
            // that cursor's rectangle into view.
            7 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val state = source as TextInputState
                        val tracker = state.cursorTracker
                        val selection = state.value().selection
                        // selection packs two ints into one Long, and shifting right by 32 takes
                        // the upper int as the start. For example, 0x0000000500000009 gives a
                        // start of 5.
                        val start = (selection shr 32).toInt()
                        tracker.moveTo(start)
                        val layoutResult = state.layoutHolder?.layoutResult()
                        // A missing layout holder or layout result makes the !! throw
                        // NullPointerException before any scrolling happens.
                        val layout = layoutResult!!.value
                        // The offset is clamped to 0 through the text length before the cursor
                        // rectangle is requested: a start of 12 on a 9-character text uses 9.
                        val bounds = layout.cursorRect(MathUtils.coerceIn(start, 0, layout.input.annotated.text.length))
                        val requester = target as BringIntoViewRequester
                        label = 1
                        if (requester.bringIntoView(bounds, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs tap detection in the pointer scope with a TapCallback that holds the text input
            // state, and finishes with Unit when detection returns.
            8 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = source as PointerScope?
                        val state = target as TextInputState?
                        val callback = TapCallback(1)
                        callback.state = state
                        label = 1
                        if (TapDetection.detectTaps(scope, callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                // Toggles the alpha every 500 ms; resets it to 0 when the body fails.
                val blinker = target as CursorBlinker
                // stage chooses where to enter the blink steps: 0 shows the cursor and checks
                // whether blinking is enabled, 1 waits before hiding it, and 2 goes straight to
                // hiding.
                var stage: Int
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // An earlier job, if there is one, is cancelled and joined before this
                        // body writes the alpha. With no job, the body starts blinking at once.
                        val job = source as TaskJob?
                        if (job != null) {
                            label = 1
                            job.cancel(null)
                            if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        stage = 0
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        stage = 0
                    }
                    // Label 2 resumes from awaitCancellation, which has no normal result. The
                    // catch resets the alpha to 0 before rethrowing.
                    2 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            blinker.cursorAlpha.set(0.0f)
                            throw e
                        }
                    }
                    // Label 3 resumes from a delay that followed showing the cursor, so stage 2
                    // goes straight to hiding it.
                    3 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            blinker.cursorAlpha.set(0.0f)
                            throw e
                        }
                        stage = 2
                    }
                    // Label 4 resumes from the delay that followed hiding. The cursor is shown
                    // again, and stage 1 then waits 500 ms before the next hide.
                    4 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            blinker.cursorAlpha.set(1.0f)
                        } catch (e: Throwable) {
                            blinker.cursorAlpha.set(0.0f)
                            throw e
                        }
                        stage = 1
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (stage == 0) {
                        blinker.cursorAlpha.set(1.0f)
                        // With blinking disabled, the cursor stays fully visible and the body
                        // parks until it is cancelled.
                        if (!blinker.blinkingEnabled) {
                            label = 2
                            CoroutineSupport.awaitCancellation(this)
                            return COROUTINE_SUSPENDED
                        }
                        stage = 1
                    }
                    if (stage == 1) {
                        label = 3
                        if (CoroutineSupport.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Each pass hides the cursor for 500 ms and shows it for 500 ms. Any delay
                    // that suspends ends the call with COROUTINE_SUSPENDED, and label 4 or 3
                    // records which of the two steps to resume.
                    do {
                        blinker.cursorAlpha.set(0.0f)
                        label = 4
                        if (CoroutineSupport.delay(500L, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        blinker.cursorAlpha.set(1.0f)
                        label = 3
                    } while (CoroutineSupport.delay(500L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    blinker.cursorAlpha.set(0.0f)
                    throw e
                }
            }
            // Waits one frame. If the current value then differs from the value in the target
            // state, the body runs the step block over a snapshot flow of the range state. In
            // every case it finishes by launching three effect lambdas into the receiver scope.
            10 -> {
                val rangeState = target as RangeState
                val range = rangeState.range
                val scope = source as CoroutineScope?
                val afterStep: Boolean
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // The scope goes back into source before the frame wait, so a resume at
                        // label 1 or 2 can still launch into it.
                        val tick = FrameTick(14)
                        source = scope
                        label = 1
                        if (ContextUtils.frameClock(context).withFrameNanos(tick, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        afterStep = false
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        afterStep = false
                    }
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        afterStep = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The comparison is skipped when resuming from the step run (label 2), so
                // execution goes straight to the launches. step is 2.5% of the range width: a
                // range of 0 to 200 gives a step of 5.
                if (!afterStep && rangeState.currentValue() != (rangeState.target.state.getValue() as Number).toFloat()) {
                    val step = (range.end - range.start) * 0.025f
                    val snapshot = RangeSnapshotLambda(1)
                    snapshot.state = rangeState
                    val flow = SnapshotFlows.snapshotFlow(snapshot)
                    val stepBlock = RangeStepLambda(rangeState, step, null)
                    source = scope
                    label = 2
                    if (CoroutineSupport.runWith(flow, stepBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The three launches use RangeEffectLambda cases 4, 5 and 6, and they happen
                // whether or not the step block ran.
                ScopeBuilders.launch(scope, null, RangeEffectLambda(rangeState, null, 4), 3)
                ScopeBuilders.launch(scope, null, RangeEffectLambda(rangeState, null, 5), 3)
                ScopeBuilders.launch(scope, null, RangeEffectLambda(rangeState, null, 6), 3)
                return Unit
            }
            // Runs a MutateLambda inside a fresh coroutineScope at UserInput priority. The lambda
            // gets the slots' mutator, the task from target and the scroll receiver.
            11 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val slots = source as NodeSlots
                        val mutator = slots.mutator
                        val receiver = slots.scrollReceiver
                        val block = target as CoroutineTask?
                        label = 1
                        if (CoroutineSupport.coroutineScope(
                                MutateLambda(MutationPriority.UserInput, mutator, block, receiver, null),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Snaps the drag holder's animated value to the drag event's delta, packed as a
            // PackedOffset, then finishes with Unit.
            12 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animated = (source as DragOffsetHolder).animatedValue
                        val offset = PackedOffset.of((target as DragEvent).delta)
                        label = 1
                        if (animated.snapTo(this, offset) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs a PointerLambda built from the drag handler for each gesture in the pointer
            // scope.
            13 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = source as PointerScope?
                        val handler = target as DragHandler?
                        val block = PointerLambda(handler, null, 0)
                        label = 1
                        if (PointerOps.forEachGesture(scope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the state source with the given task.
            14 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val stateSource = source as StateSource?
                        val block = target as CoroutineTask?
                        label = 1
                        // collect's return value is not checked: this step always parks, and a
                        // resume at label 1 calls throwNothingValue.
                        FlowCollect.collectWith(stateSource, block, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Failures.throwNothingValue()
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Adds the x half of the packed offset to the animated value's current value and snaps
            // to the sum.
            15 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val animated = source as AnimatedValue
                        val current = (animated.currentValue() as Number).toFloat()
                        // The upper 32 bits of packed are read as a float bit pattern. If they
                        // hold the bits of 3.5f and the current value is 10, the body snaps to
                        // 13.5.
                        val next = Float.fromBits(((target as PackedOffset).packed shr 32).toInt()) + current
                        label = 1
                        if (animated.snapTo(this, next) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Wraps the scroll source in a snapshot flow and collects it with CollectorLambda case
            // 1, which holds the animated value.
            16 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val scrollSource = source as ScrollSource?
                        val snapshot = ScrollSnapshotLambda(1)
                        snapshot.scrollSource = scrollSource
                        val flow = SnapshotFlows.snapshotFlow(snapshot)
                        val animated = target as AnimatedValue?
                        val collector = CollectorLambda(1)
                        collector.captured = animated
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the mutable state source with CollectorLambda case 3, which holds the state
            // target. Both a collect that returns without suspending and a resume at label 1 end
            // in throwNothingValue.
            17 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val flow: FlowSource = source as MutableStateSource
                        val stateTarget = target as StateTarget?
                        val collector = CollectorLambda(3)
                        collector.captured = stateTarget
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Failures.throwNothingValue()
                return null
            }
            // Serves scroll requests from the scroller's channel one at a time until the scope
            // becomes inactive. runningJob is cleared when the loop stops for inactivity, and also
            // on any failure after the first step, so another run can be started.
            18 -> {
                val scroller = target as AutoScroller
                val scope: CoroutineScope?
                var received: Any? = null
                // awaitingRequest is false only on a resume at label 1, where result already holds
                // the request that was received.
                var awaitingRequest = true
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        scope = source as CoroutineScope?
                    }
                    1 -> {
                        scope = source as CoroutineScope?
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            scroller.runningJob = null
                            throw e
                        }
                        received = result
                        awaitingRequest = false
                    }
                    2 -> {
                        scope = source as CoroutineScope?
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            scroller.runningJob = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (awaitingRequest) {
                        // The scope must be non-null here, or the !! throws.
                        if (!ContextUtils.isActive(scope!!.coroutineContext)) {
                            scroller.runningJob = null
                            return Unit
                        }
                        val requests = scroller.requests
                        source = scope
                        label = 1
                        received = requests.receive(this)
                        if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    do {
                        val request = received as ScrollRequest?
                        val largeStep = scroller.density.toPx(6.0f)
                        // Both step sizes are converted through scroller.density on every pass,
                        // rather than once for the whole loop.
                        val smallStep = scroller.density.toPx(1.0f)
                        val controller = scroller.controller
                        source = scope
                        label = 2
                        if (scroller.performScroll(controller, request, largeStep, smallStep, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // After each scroll, the scope is checked again before the body waits for
                        // the next request.
                        if (!ContextUtils.isActive(scope!!.coroutineContext)) {
                            scroller.runningJob = null
                            return Unit
                        }
                        val requests = scroller.requests
                        source = scope
                        label = 1
                        received = requests.receive(this)
                    } while (received !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    scroller.runningJob = null
                    throw e
                }
            }
            // Runs the action as a scroll at UserInput priority through the holder's controller.
            19 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val controller = (source as ScrollableHolder).controller
                        val action = target as SuspendAction?
                        label = 1
                        if (controller.scroll(MutationPriority.UserInput, action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Launches a helper job in the receiver scope and awaits the pending result. The
            // helper job is cancelled whether the await succeeds or throws, and the awaited value
            // becomes this body's result.
            20 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val job = ScopeBuilders.launch(source as CoroutineScope?, null, ScopeLambda(2, null, 8), 3)
                        var value: Any? = null
                        try {
                            val pending = target as PendingResult
                            // source now holds the job, so the label 1 branch can cancel it after
                            // a resume.
                            source = job
                            label = 1
                            value = pending.await(this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        job.cancel(null)
                        return value
                    }
                    1 -> {
                        val job = source as TaskJob
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        job.cancel(null)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Runs the action with the classifier as its argument only when a classifier is
            // present. With none, the body finishes with null.
            21 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val classifier = source as TextClassifier?
                        if (classifier != null) {
                            val action = target as SuspendAction
                            label = 1
                            // The action's return value, including COROUTINE_SUSPENDED, is passed
                            // through unchanged, and a later resume at label 1 returns result.
                            return action.invoke(classifier, this)
                        }
                        return null
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Dispatches the step's delta to the node's controller, multiplied through
            // OffsetMath.times by -1 when the step is reversed and by 1 otherwise.
            22 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val step = source as ScrollStep
                        val direction = if (step.reversed) -1.0f else 1.0f
                        val controller = (target as ScrollNode).controller
                        val delta = OffsetMath.times(step.delta, direction)
                        label = 1
                        if (controller.dispatchScroll(delta, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Joins the job first, then awaits the deferred action. The await's result is
            // discarded, and the body finishes with Unit.
            23 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val job = source as TaskJob
                        label = 1
                        if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = target as DeferredAction
                label = 2
                if (action.await(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Hands the receiver stored in source to the handler, then finishes with Unit.
            24 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val value = source
                        val handler = target as ValueHandler
                        label = 1
                        if (handler.handle(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Runs the recomposer's effect source with a RecomposeLambda. Whether that
                // succeeds or fails, it clears the view's tag under the tag key, but only while
                // the view still names this recomposer as its composition owner.
                val recomposer = source as ViewRecomposer
                val view = target as View
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        try {
                            label = 1
                            val outcome = CoroutineSupport.runWith(recomposer.effectSource, RecomposeLambda(2, null, 0), this)
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            // Checking the owner first means an owner installed by a different
                            // recomposer is left in place.
                            if (ViewTags.compositionOwner(view) === recomposer) {
                                view.setTag(2131099691, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (ViewTags.compositionOwner(view) === recomposer) {
                                view.setTag(2131099691, null)
                            }
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On normal completion, the tag is cleared under the same ownership check as in
                // the failure paths.
                if (ViewTags.compositionOwner(view) === recomposer) {
                    view.setTag(2131099691, null)
                }
                return Unit
            }
        }
    }
}

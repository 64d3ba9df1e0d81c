/*
 * Implements a two-argument suspend lambda whose body is chosen by caseId: animation, scroll
 * capture, flow sharing, frame loops, text classifier loading, cancel-and-replace jobs and channel
 * handling. invoke casts its second argument to the continuation. It asks create for a fresh
 * instance that carries this one's slots and, in most cases, stores the first argument in scope,
 * then runs that copy's invokeSuspend with Unit. invokeSuspend is a resumable state machine:
 * before each suspending call it writes the next resumeLabel and keeps live locals in scope, dataA
 * or dataB. It returns COROUTINE_SUSPENDED if the callee suspended, and on re-entry reads the
 * label to continue after that call. dataC is fixed at construction and passes unchanged into
 * every copy.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/** Suspend lambda shared by several call sites; [caseId] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class CoroutineTask : SuspendLambdaBase, SuspendAction {

    /**
     * State-machine position: 0 means the body has not started. Each suspending call first stores
     * the label it must resume at, and any label a case does not expect leads to
     * throwIllegalState.
     */
    @JvmField
    var resumeLabel = 0

    /**
     * Selects the body run by create, invoke and invokeSuspend. create copies 0 through 13 as they
     * are and turns any other value into 14, whose body is the else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable slot for the second captured input. Case 13 reuses it to keep the dispatcher target
     * across its receive suspension and sets it to null before handling.
     */
    @JvmField
    var dataB: Any? = null

    /**
     * Captured value fixed at construction; create hands it on unchanged, so each fresh instance
     * sees the same object.
     */
    @JvmField
    val dataC: Any?

    @JvmField
    var dataA: Any? = null

    /**
     * Holds the lambda's first argument once create sets it, and is then reused to keep values
     * across suspensions: case 10 keeps its Mutex here, case 11 its JobEntry, cases 8 and 13 their
     * receiver. Cases 0, 9 and 10 set it to null before a suspension. In cases 2, 3, 7 and 14,
     * create copies this instance's own scope instead of the argument.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Full form used by create for cases 2, 3, 7 and 14, where scope comes from this instance
     * rather than from the invoke argument.
     */
    constructor(
        initialScope: Any?,
        initialA: Any?,
        initialB: Any?,
        captured: Any?,
        completion: Continuation?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        scope = initialScope
        dataA = initialA
        dataB = initialB
        dataC = captured
    }

    /**
     * Form for cases 8, 9 and 10, which leave scope and dataA null until the body fills them.
     */
    constructor(
        initialB: Any?,
        captured: Any?,
        completion: Continuation?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        dataB = initialB
        dataC = captured
    }

    /**
     * Form for cases whose scope is set afterwards from the invoke argument. Case 7 also uses it
     * to build its case 6 collector with a null completion.
     */
    constructor(
        initialA: Any?,
        initialB: Any?,
        captured: Any?,
        completion: Continuation?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        dataA = initialA
        dataB = initialB
        dataC = captured
    }

    /**
     * Fixed to case 13: the holder is the only captured value, and dataA and dataB stay null until
     * the receive loop stores into them.
     */
    constructor(holder: CollectorHolder?, completion: Continuation?) : super(2, completion) {
        caseId = 13
        dataC = holder
    }

    /**
     * Builds the instance that actually runs and never writes to this instance. It re-casts this
     * instance's slots to the types the chosen case expects, so a slot of the wrong type fails
     * here with ClassCastException. For branches followed by apply, value becomes the new scope.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val captured = dataC
        return when (caseId) {
            0 -> CoroutineTask(
                dataA as ViewModelRef?,
                dataB as ActionRef?,
                captured as FrameTimestampCollector?,
                completion,
                0,
            ).apply { scope = value }
            1 -> CoroutineTask(
                dataA as SuspendProducer?,
                dataB as EventSource?,
                captured as EventConsumer?,
                completion,
                1,
            ).apply { scope = value }
            // Case 2 passes its own scope as the animation target, so the invoke argument is not
            // used.
            2 -> CoroutineTask(
                scope,
                dataA as AnimationLoop?,
                dataB as MutableState?,
                captured as MutableState?,
                completion,
                2,
            )
            3 -> CoroutineTask(
                scope as ScrollCaptureCallback?,
                dataA as ScrollCaptureSession?,
                dataB as Rect?,
                captured as Consumer<*>?,
                completion,
                3,
            )
            4 -> CoroutineTask(
                dataA as SuspendStarter?,
                dataB as ScrollState?,
                captured as ScrollOrientation?,
                completion,
                4,
            ).apply { scope = value }
            5 -> CoroutineTask(
                dataA as ScrollState?,
                dataB as ScrollDelta?,
                captured as ScrollOrientation?,
                completion,
                5,
            ).apply { scope = value }
            6 -> CoroutineTask(
                dataA as SharedFlowRef?,
                dataB as MutableValueRef?,
                captured as Float?,
                completion,
                6,
            ).apply { scope = value }
            7 -> CoroutineTask(
                scope as SharingMode?,
                dataA as SharedFlowRef?,
                dataB as MutableValueRef?,
                captured as Float?,
                completion,
                7,
            )
            8 -> CoroutineTask(dataB as MutableState?, captured as ValueProducer?, completion, 8).apply { scope = value }
            9 -> CoroutineTask(dataB as StringSource?, captured as String?, completion, 9).apply { scope = value }
            // Case 10 takes no receiver, so scope starts null and is later used to hold the mutex.
            10 -> CoroutineTask(dataB as ScopeWrapper?, captured as SuspendAction?, completion, 10)
            11 -> CoroutineTask(
                dataA as SuspendProducer?,
                dataB as AtomicReference<*>?,
                captured as SuspendAction?,
                completion,
                11,
            ).apply { scope = value }
            12 -> CoroutineTask(
                dataA as ViewModelRef?,
                dataB as StateCollector?,
                captured as SuspendProducer?,
                completion,
                12,
            ).apply { scope = value }
            // Case 13 goes through its dedicated constructor, then stores the receiver.
            13 -> CoroutineTask(captured as CollectorHolder?, completion).apply { scope = value }
            else -> CoroutineTask(
                scope as Ref?,
                dataA as ResultSource?,
                dataB as ErrorHandler?,
                captured as ErrorSink?,
                completion,
                14,
            )
        }
    }

    /**
     * p2 must be the continuation. The branches differ only in how they cast p1 before create, and
     * the copy, not this instance, runs the body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseId) {
            0 -> (create(p2 as Continuation?, p1 as CoroutineScope?) as CoroutineTask).invokeSuspend(unit)
            // Case 1 returns COROUTINE_SUSPENDED whatever the body returned, since that body ends
            // in throwNothingValue rather than a result.
            1 -> {
                (create(p2 as Continuation?, p1 as ReceiverScope?) as CoroutineTask).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            2,
            3,
            5,
            7,
            10,
            11,
            12,
            13,
                -> (create(p2 as Continuation?, p1 as CoroutineScope?) as CoroutineTask).invokeSuspend(unit)
            4 -> (create(p2 as Continuation?, p1 as FlowScope?) as CoroutineTask).invokeSuspend(unit)
            6 -> (create(p2 as Continuation?, p1 as StateKind?) as CoroutineTask).invokeSuspend(unit)
            // Case 8 likewise reports COROUTINE_SUSPENDED; its body is an endless frame loop.
            8 -> {
                (create(p2 as Continuation?, p1 as CoroutineScope?) as CoroutineTask).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            9 -> (create(p2 as Continuation?, p1 as MutableStateHolder?) as CoroutineTask).invokeSuspend(unit)
            else -> (create(p2 as Continuation?, p1 as CoroutineScope?) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Runs one step of the chosen case. result is the value or failure delivered on resume, and
     * each resumed branch calls throwOnFailure so a failure is rethrown instead of being treated
     * as a value. outcome starts as Unit, the normal result for most cases; returnValue carries a
     * produced value where a case returns one.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val captured = dataC
        var returnValue: Any? = null
        when (caseId) {
            // Starts ActionInvoker through runInScope on the owner, with a StateBuilder pairing
            // the owner and a new Mutex. Once that call finishes, directly or on resume at label
            // 1, the case returns Unit.
            0 -> {
                val owner = dataA as ViewModelRef
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val receiver = scope as CoroutineScope
                    val state = StateBuilder()
                    state.scope = owner
                    state.mutex = Mutex()
                    val action = dataB as ActionRef
                    val collector = captured as FrameTimestampCollector
                    val invoker = ActionInvoker(receiver, action, state, collector, null, 0)
                    // Clears the receiver from this instance before suspending; the invoker was
                    // given its own reference.
                    scope = null
                    resumeLabel = 1
                    if (ScopeLaunchers.runInScope(owner, invoker, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Runs ScopedTask inside coroutineScope. Whether the call returns at once or resumes
            // at label 1, control then reaches throwNothingValue, so this body has no normal
            // result.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val receiver = scope as ReceiverScope
                    val producer = dataA as SuspendProducer
                    val source = dataB as EventSource
                    val consumer = captured as EventConsumer
                    val task = ScopedTask(receiver, producer, source, consumer, null, 0)
                    resumeLabel = 1
                    if (CoroutineUtils.coroutineScope(task, this) == suspended) {
                        return suspended
                    }
                }
                Preconditions.throwNothingValue()
                return returnValue
            }

            // scope holds the requested target. If it already equals the animation's targetValue,
            // the case returns Unit without animating or calling the callback; otherwise it
            // animates to it with the spec read from dataB's state.
            2 -> {
                val animation = dataA as AnimationLoop
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (ValueUtils.areEqual(scope, animation.targetValue.getValue())) {
                        return outcome
                    }
                    val target = dataA as AnimationLoop
                    val targetValue = scope
                    val specState: State = dataB as MutableState
                    val spec = specState.getValue() as AnimationSpec?
                    resumeLabel = 1
                    if (AnimationLoop.animateTo(target, targetValue, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                // Read only after animateTo has finished, here or on resume at label 1, so the
                // callback current at that moment receives currentValue; a null callback skips the
                // notification.
                val callbackState: State = captured as MutableState
                val callback = callbackState.getValue() as SuspendProducer?
                if (callback != null) {
                    callback.invoke(animation.currentValue())
                }
                return outcome
            }

            // Copies the four edges of bounds into an IntSize and asks the callback to capture
            // that area of the session. It then passes the returned area, converted back to an
            // Android Rect, to the Consumer.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                val captureResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    // On resume the capture result arrives as result, so both paths reach the
                    // Consumer with the same kind of value.
                    captureResult = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val callback = scope as ScrollCaptureCallback
                    val session = dataA as ScrollCaptureSession
                    val bounds = dataB as Rect
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom
                    val requested = IntSize(left, top, right, bottom)
                    resumeLabel = 1
                    captureResult = callback.capture(session, requested, this)
                    if (captureResult == suspended) {
                        return suspended
                    }
                }
                // Any result that is not an IntSize fails with ClassCastException before the
                // Consumer is called.
                val captureRect = captureResult as IntSize
                (captured as Consumer<Any?>).accept(CoroutineUtils.toAndroidRect(captureRect))
                return outcome
            }

            // Wraps the flow scope and orientation in a Helpers callback and hands it to
            // starter.start, returning Unit once start finishes or resumes at label 1.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val flowScope = scope as FlowScope
                    val starter = dataA as SuspendStarter
                    val orientation = captured as ScrollOrientation
                    val callback = Helpers(10)
                    callback.scope = flowScope
                    callback.orientation = orientation
                    resumeLabel = 1
                    if (starter.start(callback, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Calls the scroll state's onStop handler with the receiver and one axis of the
            // velocity, returning Unit once it finishes or resumes at label 1.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val receiver = scope as CoroutineScope
                    val onStop = (dataA as ScrollState).onStop
                    val velocity = ScrollUtils.scale((dataB as ScrollDelta).packed, 1.0f)
                    val orientation = captured as ScrollOrientation
                    // The packed delta is scaled by 1.0f. Only Vertical reads the Y component;
                    // every other orientation reads X.
                    val amount = if (orientation == ScrollOrientation.Vertical) {
                        ScrollUtils.getY(velocity)
                    } else {
                        ScrollUtils.getX(velocity)
                    }
                    resumeLabel = 1
                    if (onStop.invoke(receiver, amount, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // scope is a StateKind, set from invoke's cast of p1, and its ordinal picks the
            // action. 0 collects the shared flow into target and suspends at label 1; 1 does
            // nothing; 2 restores the initial value; any other ordinal ends in throwNoWhenBranch.
            6 -> {
                val target = dataB as MutableValueRef
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return outcome
                    }
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val ordinal = (scope as StateKind).ordinal
                    if (ordinal == 0) {
                        val flow = dataA as SharedFlowRef
                        resumeLabel = 1
                        if (flow.collect(target, this) == suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    if (ordinal == 1) {
                        return outcome
                    }
                    if (ordinal == 2) {
                        // initial comes from dataC; if it is the NO_VALUE sentinel, the reset is
                        // rejected with UnsupportedOperationException.
                        val initial = captured as Float?
                        if (initial === ValueUtils.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        // Writes initial only while target is still null; a target that already
                        // holds a value keeps it.
                        target.compareAndSet(null, initial)
                        return outcome
                    }
                    Preconditions.throwNoWhenBranch()
                }
                return null
            }

            // scope is the SharingMode. EAGER collects the flow into target right away (label 1).
            // LAZY waits for the first subscription count accepted by StartPredicate (label 2),
            // then collects (label 3). Any other mode drives a case 6 instance through
            // collectLatest (label 4).
            7 -> {
                val flow = dataA as SharedFlowRef
                val target = dataB as MutableValueRef
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                // Labels 1, 3 and 4 mean the last call has finished, so they return Unit. Label 2
                // means the LAZY wait ended and falls through to the collect below.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return outcome
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return outcome
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val mode = scope as SharingMode?
                    if (mode === SharingModeDefaults.EAGER) {
                        resumeLabel = 1
                        if (flow.collect(target, this) == suspended) {
                            return suspended
                        }
                        return outcome
                    }
                    if (mode !== SharingModeDefaults.LAZY) {
                        // Builds the command pipeline: a CommandFlow from the mode, buffered
                        // together with the subscription count in EmptyContext with SUSPEND
                        // overflow, then filtered and passed through distinct twice.
                        val subscriptions = target.subscriptionCount()
                        val commands = CommandFlow(mode, null)
                        val overflow = SuspendMode.SUSPEND
                        val context = EmptyContext.INSTANCE
                        val buffered = BufferedFlow(commands, subscriptions, context, -2, overflow)
                        val predicate = DistinctPredicate(2, null, 1)
                        val filtered = FilteredFlow()
                        filtered.upstream = buffered
                        filtered.predicate = predicate
                        val distinct = FlowOps.distinct(FlowOps.distinct(filtered))
                        val initial = captured as Float?
                        val collector = CoroutineTask(flow, target, initial, null, 6)
                        resumeLabel = 4
                        if (FlowCollect.collectLatest(distinct, collector, this) == suspended) {
                            return suspended
                        }
                        return outcome
                    }
                    val subscriptions = target.subscriptionCount()
                    val startCheck = StartPredicate(2, null)
                    resumeLabel = 2
                    if (CoroutineUtils.first(subscriptions, startCheck, this) == suspended) {
                        return suspended
                    }
                }
                // Reached after the LAZY wait, whether it finished at once or on resume at label
                // 2.
                resumeLabel = 3
                if (flow.collect(target, this) != suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }

            // Endless frame loop: scaleRef starts at 1.0f and is kept in dataA, the receiver in
            // scope. Each pass awaits a frame with a FrameCallback holding the state, producer,
            // scaleRef and receiver (label 1). If scaleRef is 0f afterwards, it waits for the
            // first snapshotFlow value accepted by FirstPredicate (label 2) before the next pass.
            // The case leaves only by suspending or throwing.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                val receiver: CoroutineScope
                val scaleRef: FloatRef
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return returnValue
                        }
                        // Label 2: the wait has ended, so the loop goes straight to the next
                        // frame.
                        scaleRef = dataA as FloatRef
                        receiver = scope as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        // Label 1: a frame has been handled, so this repeats the 0f check found at
                        // the end of the loop body.
                        scaleRef = dataA as FloatRef
                        receiver = scope as CoroutineScope
                        CoroutineUtils.throwOnFailure(result)
                        if (scaleRef.element == 0.0f) {
                            val reader = ScopeReader(14)
                            reader.scope = receiver
                            val scaleFlow = Flows.snapshotFlow(reader)
                            val predicate = FirstPredicate(2, null)
                            scope = receiver
                            dataA = scaleRef
                            resumeLabel = 2
                            if (CoroutineUtils.first(scaleFlow, predicate, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    receiver = scope as CoroutineScope
                    scaleRef = FloatRef()
                    scaleRef.element = 1.0f
                }
                while (true) {
                    val state = dataB as MutableState
                    val producer = captured as ValueProducer
                    val callback = FrameCallback(3)
                    callback.state = state
                    callback.producer = producer
                    callback.scaleRef = scaleRef
                    callback.scope = receiver
                    // Stored before every suspension, because resuming rebuilds receiver and
                    // scaleRef from these two slots.
                    scope = receiver
                    dataA = scaleRef
                    resumeLabel = 1
                    // If the context holds RESTRICTED_KEY, the loop stops with
                    // throwUnsupportedContext instead of awaiting a frame.
                    if (getContext().get(ContextKeys.RESTRICTED_KEY) != null) {
                        Preconditions.throwUnsupportedContext()
                        return returnValue
                    }
                    // If the frame clock suspends, break leads to returning COROUTINE_SUSPENDED;
                    // if the frame ran at once, the loop continues.
                    if (ContextUtils.getFrameClock(getContext()).withFrame(callback, this) == suspended) {
                        break
                    }
                    if (scaleRef.element == 0.0f) {
                        val reader = ScopeReader(14)
                        reader.scope = receiver
                        val scaleFlow = Flows.snapshotFlow(reader)
                        val predicate = FirstPredicate(2, null)
                        scope = receiver
                        dataA = scaleRef
                        resumeLabel = 2
                        if (CoroutineUtils.first(scaleFlow, predicate, this) == suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, that is, after a suspension.
                returnValue = suspended
                return returnValue
            }

            // Loads a value only when the holder's current value is null. LoadTask, built from the
            // string source and key, runs on DispatcherPool.background via withContext (label 1),
            // and its result is stored with setValue. A non-null current value returns Unit with
            // no load.
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                val holder: MutableStateHolder
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = dataA as MutableStateHolder
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    holder = scope as MutableStateHolder
                    if (holder.current.getValue() != null) {
                        return outcome
                    }
                    val dispatcher = DispatcherPool.background
                    val source = dataB as StringSource?
                    val key = captured as String?
                    val task = LoadTask(source, key, null, 4)
                    // The holder moves from scope to dataA across the suspension, and scope is
                    // cleared.
                    scope = null
                    dataA = holder
                    resumeLabel = 1
                    loaded = ContextSwitch.withContext(dispatcher, task, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                holder.setValue(loaded)
                return outcome
            }

            // Three stages: lock wrapper.mutex (label 1), obtain a classifier while holding it
            // (label 2), then run the action with that classifier under a timeout (label 3).
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                // Label 3 means the timed action has finished; its result is returned as the
                // case's result.
                if (label == 3) {
                    CoroutineUtils.throwOnFailure(result)
                    return result
                }
                if (label != 0 && label != 1 && label != 2) {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return returnValue
                }
                val mutex: Mutex
                val classifier: TextClassifier?
                if (label == 2) {
                    // Label 2 resumes after the timed load; a failed load releases the mutex
                    // before rethrowing.
                    mutex = scope as Mutex
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val wrapper: ScopeWrapper
                    if (label == 1) {
                        wrapper = dataA as ScopeWrapper
                        mutex = scope as Mutex
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        wrapper = dataB as ScopeWrapper
                        mutex = wrapper.mutex
                        scope = mutex
                        dataA = wrapper
                        resumeLabel = 1
                        if (mutex.lock(this) == suspended) {
                            return suspended
                        }
                    }
                    // Any failure while the mutex is held unlocks it before rethrowing, so the
                    // lock is not left taken.
                    try {
                        val current = wrapper.textClassifier
                        // An existing classifier is reused unless it is destroyed. Otherwise a new
                        // one is loaded with the lock still held, so other runs on the same
                        // wrapper wait on the mutex meanwhile.
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            // The load is bounded by 300 ms through withTimeoutOrNull, and its
                            // result, possibly null, becomes the classifier.
                            val timeout = CoroutineUtils.toDuration(300L, DurationUnit.MILLISECONDS)
                            val loader = LoaderLambda(wrapper, null, 2)
                            scope = mutex
                            dataA = null
                            resumeLabel = 2
                            val positive = if (timeout > 0L) 1 else 0
                            // Round the timeout up to whole milliseconds.
                            val millis: Long
                            if (positive == 1) {
                                // Example: 300 ms plus 999,999 ns is 300.999999 ms, whose whole
                                // part is 300; a 1.2 ms timeout would become 2 ms. A timeout that
                                // is not positive becomes 0.
                                millis = Durations.inWholeMilliseconds(
                                    Durations.plus(timeout, CoroutineUtils.toDuration(999999L, DurationUnit.NANOSECONDS))
                                )
                            } else {
                                if (positive != 0) {
                                    throw NoWhenBranchException()
                                }
                                millis = 0L
                            }
                            val loaded = Timeouts.withTimeoutOrNull(millis, loader, this)
                            if (loaded == suspended) {
                                return suspended
                            }
                            classifier = loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The mutex is released before the action runs, so the action itself is not
                // serialised by it.
                mutex.unlock(null)
                // The action gets 200 ms, rounded up as above, and receives the classifier, which
                // may be null.
                val timeout = CoroutineUtils.toDuration(200L, DurationUnit.MILLISECONDS)
                val action = captured as SuspendAction
                val task = ActionLambda(classifier, action, null, 21)
                scope = null
                dataA = null
                resumeLabel = 3
                val positive = if (timeout > 0L) 1 else 0
                // Round the timeout up to whole milliseconds.
                val millis: Long
                if (positive == 1) {
                    millis = Durations.inWholeMilliseconds(
                        Durations.plus(timeout, CoroutineUtils.toDuration(999999L, DurationUnit.NANOSECONDS))
                    )
                } else {
                    if (positive != 0) {
                        Preconditions.throwNoWhenBranch()
                        return returnValue
                    }
                    millis = 0L
                }
                returnValue = Timeouts.withTimeoutOrNull(millis, task, this)
                if (returnValue != suspended) {
                    return returnValue
                }
                returnValue = suspended
                return returnValue
            }

            // Keeps at most one active run per AtomicReference. The new JobEntry pairs this
            // coroutine's job with the value produced from the receiver and replaces whatever
            // entry was current.
            11 -> {
                val current = dataB as AtomicReference<Any?>
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                val entry: JobEntry
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            entry = scope as JobEntry
                            try {
                                CoroutineUtils.throwOnFailure(result)
                                returnValue = result
                            } catch (e: Throwable) {
                                // Label 2 resumes after the action: on success or failure, the
                                // entry is removed only if it is still the current one.
                                current.compareAndSet(entry, null)
                                throw e
                            }
                            current.compareAndSet(entry, null)
                            return returnValue
                        }
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    entry = scope as JobEntry
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val receiver = scope as CoroutineScope
                    val job = ContextUtils.getJob(receiver.getCoroutineContext())
                    val produced = (dataA as SuspendProducer).invoke(receiver)
                    entry = JobEntry()
                    entry.job = job
                    entry.value = produced
                    // getAndSet publishes the new entry first. A previous entry's job is then
                    // cancelled and joined (label 1), so the new action starts only after the old
                    // job has finished.
                    val previous = current.getAndSet(entry) as JobEntry?
                    if (previous != null) {
                        val previousJob = previous.job
                        scope = entry
                        resumeLabel = 1
                        previousJob.cancel(null)
                        val joined = previousJob.join(this)
                        // join's result is only compared with COROUTINE_SUSPENDED; any other value
                        // continues with the action.
                        if ((if (joined == suspended) joined else outcome) == suspended) {
                            return suspended
                        }
                    }
                }
                try {
                    val action = captured as SuspendAction
                    val value = entry.value
                    scope = entry
                    resumeLabel = 2
                    // The action's result becomes the case's result; on resume at label 2 it
                    // arrives as result.
                    returnValue = action.invoke(value, this)
                    if (returnValue == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    current.compareAndSet(entry, null)
                    throw e
                }
                // compareAndSet clears the reference only if it still holds this entry, so an
                // entry installed meanwhile by a newer run is left in place; the failure path does
                // the same.
                current.compareAndSet(entry, null)
                return returnValue
            }

            // Same shape as case 0, but the task run on the owner is a GestureTask wrapping a
            // GestureScope of the owner together with the collector and producer; returns Unit
            // once it finishes.
            12 -> {
                val owner = dataA as ViewModelRef
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val receiver = scope as CoroutineScope
                    val gestureScope = GestureScope(owner)
                    val collector = dataB as StateCollector
                    val producer = captured as SuspendProducer
                    val task = GestureTask(receiver, gestureScope, collector, producer, null)
                    resumeLabel = 1
                    if (ScopeLaunchers.runInScope(owner, task, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Receive-and-handle loop over holder.channel. While the receiver's context is active,
            // it receives a message (label 1) and passes it with the target to holder.handle
            // (label 2). When the context is no longer active it clears holder.job and returns
            // Unit, and any failure also clears holder.job before rethrowing.
            13 -> {
                val holder = captured as CollectorHolder
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                val receiver: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2: handle has finished, so control falls into the loop and checks
                        // activity again.
                        receiver = scope as CoroutineScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            holder.job = null
                            throw e
                        }
                    } else {
                        // Label 1: the message arrived as result, and the target kept in dataB is
                        // used rather than rereading holder.target.
                        val target = dataB as Dispatcher
                        val owner = dataA as CollectorHolder
                        receiver = scope as CoroutineScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            val message = result as Message
                            scope = receiver
                            dataA = null
                            dataB = null
                            resumeLabel = 2
                            if (owner.handle(target, message, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            holder.job = null
                            throw e
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    receiver = scope as CoroutineScope
                }
                try {
                    do {
                        if (!ContextUtils.isActive(receiver.getCoroutineContext())) {
                            holder.job = null
                            return outcome
                        }
                        // target is read before the receive and stored with the holder, so the
                        // message goes to the target that was current when the wait began.
                        val target = holder.target
                        val channel = holder.channel
                        scope = receiver
                        dataA = holder
                        dataB = target
                        resumeLabel = 1
                        val received = channel.receive(this)
                        if (received == suspended) {
                            return suspended
                        }
                        val message = received as Message
                        scope = receiver
                        dataA = null
                        dataB = null
                        resumeLabel = 2
                    } while (holder.handle(target, message, this) != suspended)
                    // Reached only when handle suspends.
                    return suspended
                } catch (e: Throwable) {
                    holder.job = null
                    throw e
                }
            }

            else -> {
                // Case 14: refreshes the holder in the Ref, if any, with a snapshot of
                // source.state. It then runs a ScopedTask wrapping ResultTask and this coroutine's
                // frame clock in source.context via withContext (label 1). The sink is removed
                // from the handler's listeners once that finishes or fails.
                val sink = captured as ErrorSink
                val handler = dataB as ErrorHandler
                val source = dataA as ResultSource
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume still removes the sink before rethrowing.
                        handler.listeners().remove(sink)
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val valueHolder = (scope as Ref).element as ValueHolder?
                    if (valueHolder != null) {
                        valueHolder.value = CoroutineUtils.snapshotOf(source.state)
                    }
                    try {
                        resumeLabel = 1
                        val task = ResultTask(source, null)
                        // The frame clock comes from this coroutine's own context, while the task
                        // itself runs in source.context.
                        val frameClock = ContextUtils.getFrameClock(storedContext!!)
                        var switched = ContextSwitch.withContext(
                            source.context,
                            ScopedTask(source, task, frameClock, null, 4),
                            this,
                        )
                        // A non-suspended result is discarded; the case returns Unit after
                        // removing the sink.
                        if (switched != suspended) {
                            switched = outcome
                        }
                        if ((if (switched != suspended) outcome else switched) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        handler.listeners().remove(sink)
                        throw e
                    }
                }
                handler.listeners().remove(sink)
                return outcome
            }
        }
    }
}

/*
 * Runs one of fifteen resumable coroutine bodies, chosen by lambdaId, covering pointer and press
 * handling, animation, scroll capture, flow collection and sharing, a frame loop, loading, text
 * classification, single running tasks, request serving and a render session. invoke treats the
 * receiving instance as a factory: create copies the captured fields into a new instance with the
 * given completion, usually placing the call's input in value, and invokeSuspend then starts that
 * instance. Each body is a state machine over label: it sets label before a suspending call and
 * returns COROUTINE_SUSPENDED when that call suspends. A later invokeSuspend with the callee's
 * result then uses label to pick up where the body left off. value, owner and source double as
 * storage for locals that must survive a suspension, so what they hold changes with the label.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Several suspend lambda bodies merged into one class; [lambdaId] selects the body that runs.
 * [label] holds the resume point of the running body.
 */
class CoroutineLambda : BaseContinuation, ColorChangeAction {

    /**
     * Resume point of the running body: 0 means the body has not started, and each body stores the
     * next point here just before a suspending call. Any label a body does not know leads to the
     * illegalState call. Example: body 7 sets 1, 2, 3 or 4 depending on which wait it entered.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. Values 0 to 13 select their own branches in invoke, create and
     * invokeSuspend; any other value runs the last body, and create gives its copies the id 14.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Captured input read by most bodies; body 13 also uses it to keep the render target while
     * waiting for a request and clears it before processing.
     */
    @JvmField
    var source: Any? = null

    /**
     * Captured input that is never reassigned after construction; for id 13 it holds the
     * RequestProcessor set by the two-argument constructor.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var owner: Any? = null

    /**
     * For most ids create stores the invoke input here. Bodies then reuse it as a slot for values
     * that must survive a suspension, such as the TaskScope in bodies 8 and 13 or the ActiveTask
     * in body 11, and some clear it before suspending.
     */
    @JvmField
    var value: Any? = null

    /**
     * Full form, used by create for ids 2, 3, 7 and the last body, which carry the factory's value
     * forward instead of taking the invoke input.
     */
    constructor(
        value: Any?,
        owner: Any?,
        source: Any?,
        extra: Any?,
        completion: Completion<Any?>?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.value = value
        this.owner = owner
        this.source = source
        this.extra = extra
    }

    /**
     * Used by create for ids 8, 9 and 10; owner starts as null and is filled by the body only as a
     * slot across suspensions.
     */
    constructor(
        source: Any?,
        extra: Any?,
        completion: Completion<Any?>?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.source = source
        this.extra = extra
    }

    /**
     * Used by create for ids 0, 1, 4, 5, 6, 11 and 12, and by body 7 to build its id 6 collector
     * with a null completion; value is set afterwards.
     */
    constructor(
        owner: Any?,
        source: Any?,
        extra: Any?,
        completion: Completion<Any?>?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.owner = owner
        this.source = source
        this.extra = extra
    }

    /**
     * Fixes the id at 13 and keeps the processor in extra; create reads it back from there for
     * each new instance.
     */
    constructor(
        processor: RequestProcessor,
        completion: Completion<Any?>?
    ) : super(2, completion) {
        this.lambdaId = 13
        this.extra = processor
    }

    /**
     * arg1 is the input and arg2 the completion. Each call makes a fresh instance through create
     * and starts it with invokeSuspend, so the receiving instance acts only as a factory and its
     * own label is never advanced here.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (lambdaId) {
            0 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            // Ids 1 and 8 drop the body's own return value and always report COROUTINE_SUSPENDED
            // to the caller. Body 1 reaches only Errors.noValue after its block ends, and body 8
            // loops without a normal finish.
            1 -> {
                (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
                LambdaState.COROUTINE_SUSPENDED
            }

            2 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            3 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            4 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            5 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            6 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            7 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            8 -> {
                (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
                LambdaState.COROUTINE_SUSPENDED
            }

            9 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            10 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            11 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            12 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            13 -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(arg2 as Completion<Any?>, arg1) as CoroutineLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Copies the captured fields into a new instance with the given completion. Ids 0, 1, 4 to 6,
     * 8, 9 and 11 to 13 put the input into value. Ids 2, 3, 7 and the last body ignore the input
     * and keep the factory's value, and id 10 starts with a null value. Example: create(c, scope)
     * for id 12 yields owner, source and extra from this instance plus value = scope.
     */
    override fun create(completion: Completion<Any?>, input: Any?): Completion<Any?> {
        return when (lambdaId) {
            0 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                0
            ).also { n: CoroutineLambda -> n.value = input }

            1 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                1
            ).also { n: CoroutineLambda -> n.value = input }

            2 -> CoroutineLambda(
                value,
                owner,
                source,
                extra,
                completion,
                2
            )

            3 -> CoroutineLambda(
                value,
                owner,
                source,
                extra,
                completion,
                3
            )

            4 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                4
            ).also { n: CoroutineLambda -> n.value = input }

            5 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                5
            ).also { n: CoroutineLambda -> n.value = input }

            6 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                6
            ).also { n: CoroutineLambda -> n.value = input }

            7 -> CoroutineLambda(
                value,
                owner,
                source,
                extra,
                completion,
                7
            )

            8 -> CoroutineLambda(
                source,
                extra,
                completion,
                8
            ).also { n: CoroutineLambda -> n.value = input }

            9 -> CoroutineLambda(
                source,
                extra,
                completion,
                9
            ).also { n: CoroutineLambda -> n.value = input }

            10 -> CoroutineLambda(
                source,
                extra,
                completion,
                10
            )

            11 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                11
            ).also { n: CoroutineLambda -> n.value = input }

            12 -> CoroutineLambda(
                owner,
                source,
                extra,
                completion,
                12
            ).also { n: CoroutineLambda -> n.value = input }

            // The processor is read back from extra, and the input, which is the TaskScope body 13
            // loops in, goes into value.
            13 -> CoroutineLambda(
                extra as RequestProcessor,
                completion
            ).also { n: CoroutineLambda -> n.value = input }

            else -> CoroutineLambda(
                value,
                owner,
                source,
                extra,
                completion,
                14
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (lambdaId) {
            // Runs a PointerLoop inside the InputScope held in owner and finishes when that run
            // does; label 1 only rethrows a failure and then returns Unit.
            0 -> {
                val scope = owner as InputScope
                val taskScope = value as TaskScope?
                var state: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label == 1) {
                        SuspendUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        state = null
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Each start gets its own GestureState with a new SuspendLock, so that state
                    // is not carried from one run of this body to the next.
                    val gestureState = GestureState()
                    gestureState.scope = scope
                    gestureState.lock = SuspendLock()
                    val loop = PointerLoop(
                        taskScope,
                        source as PointerHandler,
                        gestureState,
                        extra as PointerCallback,
                        null,
                        0
                    )
                    // The task scope has already been handed to the loop, so value is emptied
                    // before the suspending call; resume at label 1 reads nothing from it.
                    this.value = null
                    this.label = 1
                    // When the run completes without suspending, state stays Unit and is returned
                    // at once.
                    if (ScopeRunner.runIn(scope, loop, this) === LambdaState.COROUTINE_SUSPENDED) {
                        state = LambdaState.COROUTINE_SUSPENDED
                    }
                }
                return state
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendUtils.throwOnFailure(result)
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Builds a ScopedBlock from the PressScope input and the three captured values
                    // and runs it. Whether the block completes directly or after a resume, control
                    // ends at Errors.noValue and null.
                    val block = ScopedBlock(
                        this.value as PressScope,
                        this.owner as SingleAction,
                        this.source as PressHandler,
                        this.extra as PressCallback,
                        null,
                        0
                    )
                    this.label = 1
                    if (SuspendUtils.runScoped(block, this) === LambdaState.COROUTINE_SUSPENDED) {
                        return LambdaState.COROUTINE_SUSPENDED
                    }
                }
                Errors.noValue()
                return null
            }

            2 -> {
                // Animates toward the input held in value, then reports the final current value to
                // an optional callback.
                val animation = owner as ValueAnimation
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendUtils.throwOnFailure(result)
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Skips the whole animation, callback included, when the requested target
                    // already equals the current target. Example: with target 1f and input 1f it
                    // returns Unit at once.
                    if (Values.same(this.value, animation.target.getValue())) {
                        return UnitValue.INSTANCE
                    }
                    // The motion spec is read from its holder at start time, so later changes to
                    // the holder do not affect this run.
                    val spec = (this.source as MutableHolder).getValue() as MotionSpec
                    this.label = 1
                    if (ValueAnimation.animateTo(animation, this.value, spec, null, this, 12) === LambdaState.COROUTINE_SUSPENDED) {
                        return LambdaState.COROUTINE_SUSPENDED
                    }
                }
                // The end callback is read from its holder only after the animation, so the
                // callback held at that moment is the one used; a null entry means no call.
                val onEnd = (this.extra as MutableHolder).getValue() as SingleAction?
                if (onEnd != null) {
                    onEnd.invoke(animation.current())
                }
                return UnitValue.INSTANCE
            }

            3 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendUtils.throwOnFailure(result)
                    // On resume, the handler's IntBounds arrive as the continuation result.
                    captured = result
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Converts the captured Rect to IntBounds field by field and hands them to the
                    // handler. On a direct result, or on resume at label 1, the returned bounds go
                    // back to the Consumer as a Rect.
                    val handler = this.value as ScrollCaptureHandler
                    val session = this.owner as ScrollCaptureSession
                    val rect = this.source as Rect
                    val bounds = IntBounds(
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom
                    )
                    this.label = 1
                    captured = handler.onCapture(session, bounds, this)
                    if (captured === LambdaState.COROUTINE_SUSPENDED) {
                        return LambdaState.COROUTINE_SUSPENDED
                    }
                }
                val consumer = this.extra as Consumer<Any?>
                consumer.accept(SuspendUtils.toRect(captured as IntBounds))
                return UnitValue.INSTANCE
            }

            4 -> {
                var state: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label == 1) {
                        SuspendUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        state = null
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Collects the flow with an EmitCollector that carries the emitting scope and
                    // the captured axis; the body finishes when collect returns.
                    val emitScope = this.value as EmitScope
                    val flow = this.owner as EventFlow
                    val axis = this.extra as Axis
                    val collector = EmitCollector(10)
                    collector.scope = emitScope
                    collector.axis = axis
                    this.label = 1
                    if (flow.collect(collector, this) === LambdaState.COROUTINE_SUSPENDED) {
                        state = LambdaState.COROUTINE_SUSPENDED
                    }
                }
                return state
            }

            5 -> {
                var state: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label == 1) {
                        SuspendUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        state = null
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Calls the drag node's onStopped with one component of the captured velocity,
                    // chosen by axis.
                    val scope = this.value as TaskScope
                    val onStopped = (this.owner as DragNode).onStopped
                    val velocity = PackedOffset.times((this.source as VelocityValue).packed, 1.0f)
                    val axis = this.extra as Axis
                    // Vertical takes y and every other axis takes x. Example: a packed velocity of
                    // (120, -300) with Axis.Vertical passes -300.
                    val speed = if (axis === Axis.Vertical) {
                        PackedOffset.y(velocity)
                    } else {
                        PackedOffset.x(velocity)
                    }
                    this.label = 1
                    if (onStopped.invoke(scope, speed, this) === LambdaState.COROUTINE_SUSPENDED) {
                        state = LambdaState.COROUTINE_SUSPENDED
                    }
                }
                return state
            }

            6 -> {
                val cell = this.source as StateCell
                if (label != 0) {
                    if (label == 1) {
                        SuspendUtils.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // Handles one ShareCommand by ordinal. 0 collects the flow into the cell until
                    // collection ends, 1 does nothing, 2 resets the cell to the initial value from
                    // extra, and any other ordinal reaches Errors.unmatchedBranch.
                    val ordinal = (this.value as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val flow = this.owner as ValueFlow
                        this.label = 1
                        if (flow.collectInto(cell, this) === LambdaState.COROUTINE_SUSPENDED) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                        return UnitValue.INSTANCE
                    }
                    if (ordinal == 1) {
                        return UnitValue.INSTANCE
                    }
                    if (ordinal == 2) {
                        // The reset writes the captured initial value into the cell; if that value
                        // is the NO_VALUE marker, the reset is refused with
                        // UnsupportedOperationException.
                        val initial: Any? = this.extra as Float?
                        if (initial === Values.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        cell.update(null, initial)
                        return UnitValue.INSTANCE
                    }
                    Errors.unmatchedBranch()
                }
                // Reached only after the illegalState or unmatchedBranch call returns.
                return null
            }

            7 -> {
                // Starts sharing the flow into the cell according to the SharingMode in value.
                // Label 1 follows eager collection, 2 the wait for a subscriber, 3 the collection
                // after that wait, and 4 the command-driven collection. Labels 1, 3 and 4 only
                // rethrow a failure and return Unit, while 2 goes on to collect.
                val flow = this.owner as ValueFlow
                val cell = this.source as StateCell
                if (label != 0) {
                    if (label == 1) {
                        SuspendUtils.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        SuspendUtils.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    SuspendUtils.throwOnFailure(result)
                } else {
                    SuspendUtils.throwOnFailure(result)
                    val mode = this.value as SharingMode
                    // Eager mode collects immediately, without regard to subscribers.
                    if (mode === SharingModes.eager) {
                        this.label = 1
                        if (flow.collectInto(cell, this) === LambdaState.COROUTINE_SUSPENDED) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                        return UnitValue.INSTANCE
                    }
                    // Modes other than eager and onDemand are driven by the commands the mode
                    // produces from the cell's subscriber counts. Those commands pass through a
                    // BufferedFlow that suspends on overflow, then a DistinctFlow, then two chain
                    // steps.
                    if (mode !== SharingModes.onDemand) {
                        val subscribers = cell.subscribers()
                        val commands = CommandSource(mode, null)
                        val buffered = BufferedFlow(
                            commands,
                            subscribers,
                            NoContext.INSTANCE,
                            -2,
                            Overflow.SUSPEND
                        )
                        val step = FlowStep(2, null, 1)
                        val distinct = DistinctFlow()
                        distinct.upstream = buffered
                        distinct.step = step
                        val chained = FlowOps.chain(FlowOps.chain(distinct))
                        // One id 6 lambda handles every command. Each invoke of it goes through
                        // create, which puts the command into value, while owner, source and extra
                        // carry the flow, the cell and the initial value.
                        val collector = CoroutineLambda(
                            flow,
                            cell,
                            this.extra as Float?,
                            null,
                            6
                        )
                        this.label = 4
                        if (FlowCollect.latest(chained, collector, this) === LambdaState.COROUTINE_SUSPENDED) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                        return UnitValue.INSTANCE
                    }
                    // Wait until the first subscriber appears before collecting.
                    val subscribers = cell.subscribers()
                    val predicate = CountPredicate(2, null)
                    this.label = 2
                    if (SuspendUtils.awaitFirst(subscribers, predicate, this) === LambdaState.COROUTINE_SUSPENDED) {
                        return LambdaState.COROUTINE_SUSPENDED
                    }
                }
                // Reached from label 2 on resume, or directly when the wait completes without
                // suspending; collection then starts with label 3.
                this.label = 3
                if (flow.collectInto(cell, this) !== LambdaState.COROUTINE_SUSPENDED) {
                    return UnitValue.INSTANCE
                }
                return LambdaState.COROUTINE_SUSPENDED
            }

            8 -> {
                // Frame loop: scale starts at 1f on the first run. Scope and scale are written to
                // value and owner before every suspension, so resume at label 1 or 2 can restore
                // them.
                val scope: TaskScope
                val scale: FloatBox
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = this.owner as FloatBox
                        scope = this.value as TaskScope
                        SuspendUtils.throwOnFailure(result)
                    } else {
                        scale = this.owner as FloatBox
                        scope = this.value as TaskScope
                        SuspendUtils.throwOnFailure(result)
                        // Resume after a frame (label 1): if the frame left the scale at zero, the
                        // body waits for the observed snapshot reads to satisfy the predicate
                        // before requesting another frame. Resume at label 2 goes straight back to
                        // the loop.
                        if (scale.amount == 0.0f) {
                            val reader = ScopeReader(14)
                            reader.scope = scope
                            val observed = Snapshots.observe(reader)
                            val predicate = ReadPredicate(2, null)
                            this.value = scope
                            this.owner = scale
                            this.label = 2
                            if (SuspendUtils.awaitFirst(observed, predicate, this) === LambdaState.COROUTINE_SUSPENDED) {
                                return LambdaState.COROUTINE_SUSPENDED
                            }
                        }
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    scope = this.value as TaskScope
                    scale = FloatBox()
                    scale.amount = 1.0f
                }
                // Runs once per frame; while the scale is zero, waits for the next change first.
                while (true) {
                    val frame = FrameLambda(3)
                    frame.state = this.source as MutableHolder
                    frame.listener = this.extra as FrameListener
                    frame.scale = scale
                    frame.scope = scope
                    this.value = scope
                    this.owner = scale
                    this.label = 1
                    // Checked before each frame request, with label already 1. A context carrying
                    // the GUARD key is passed to Errors.rejectContext and the body returns null.
                    if (currentContext().find(ContextKeys.GUARD) != null) {
                        Errors.rejectContext()
                        return null
                    }
                    // A suspended frame wait exits the loop and returns COROUTINE_SUSPENDED; only
                    // a frame that completes at once lets the loop go on within this call.
                    if (ContextUtils.frameClock(currentContext()).awaitFrame(frame, this) === LambdaState.COROUTINE_SUSPENDED) {
                        break
                    }
                    if (scale.amount == 0.0f) {
                        val reader = ScopeReader(14)
                        reader.scope = scope
                        val observed = Snapshots.observe(reader)
                        val predicate = ReadPredicate(2, null)
                        this.value = scope
                        this.owner = scale
                        this.label = 2
                        if (SuspendUtils.awaitFirst(observed, predicate, this) === LambdaState.COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // The loop has no exit that returns Unit, so every path out of it, apart from the
                // rejectContext return, reports suspension.
                return LambdaState.COROUTINE_SUSPENDED
            }

            9 -> {
                // Loads a value once. If the LoadState already holds one, nothing runs; otherwise
                // the loader runs with the captured String on the IO dispatcher and the result is
                // stored.
                val loadState: LoadState
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loadState = this.owner as LoadState
                    SuspendUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    loadState = this.value as LoadState
                    SuspendUtils.throwOnFailure(result)
                    if (loadState.current.getValue() != null) {
                        return UnitValue.INSTANCE
                    }
                    val block = LoadBlock(
                        this.source as Loader,
                        this.extra as String,
                        null,
                        4
                    )
                    // The LoadState moves from value to owner across the suspension, which is why
                    // the resume path at label 1 reads owner.
                    this.value = null
                    this.owner = loadState
                    this.label = 1
                    // A direct result skips the suspension and falls through to setValue just as a
                    // resumed one does.
                    loaded = Dispatching.runOn(IoDispatcher.DEFAULT, block, this)
                    if (loaded === LambdaState.COROUTINE_SUSPENDED) {
                        return LambdaState.COROUTINE_SUSPENDED
                    }
                }
                loadState.setValue(loaded)
                return UnitValue.INSTANCE
            }

            // Returns the result of a time-limited classification, using a classifier cached in
            // the holder and guarded by its lock. Label 1 follows taking the lock, 2 fetching a
            // classifier, and 3 the classification.
            10 -> {
                val lock: SuspendLock
                var classifier: TextClassifier? = null
                when (label) {
                    0, 1 -> {
                        val holder: ClassifierHolder
                        if (label == 0) {
                            SuspendUtils.throwOnFailure(result)
                            holder = this.source as ClassifierHolder
                            lock = holder.lock
                            this.value = lock
                            this.owner = holder
                            this.label = 1
                            // While the lock is held, every failure path unlocks before
                            // rethrowing; the normal path unlocks below, once a classifier is
                            // known.
                            if (lock.lock(this) === LambdaState.COROUTINE_SUSPENDED) {
                                return LambdaState.COROUTINE_SUSPENDED
                            }
                        } else {
                            holder = this.owner as ClassifierHolder
                            lock = this.value as SuspendLock
                            SuspendUtils.throwOnFailure(result)
                        }
                        try {
                            classifier = holder.classifier
                            // Fetch a new classifier when none is cached or the cached one is destroyed.
                            if (classifier == null || classifier.isDestroyed) {
                                // The fetch gets 300 ms. Just under a millisecond is added before
                                // the duration becomes whole milliseconds, so 300 ms stays 300
                                // and, when the conversion drops fractions, 300.5 ms becomes 301;
                                // a zero or negative duration gives 0.
                                val fetchDelay = SuspendUtils.toDuration(300L, TimeScale.MILLISECONDS)
                                val fetch = FetchLambda(holder, null, 2)
                                this.value = lock
                                // The holder is not needed after this point, so only the lock is
                                // kept for resume at label 2.
                                this.owner = null
                                this.label = 2
                                val timeout = if (fetchDelay > 0L) {
                                    Durations.toWholeMillis(
                                        Durations.plus(fetchDelay, SuspendUtils.toDuration(999999L, TimeScale.NANOSECONDS))
                                    )
                                } else {
                                    0L
                                }
                                val fetched = Timeouts.runWithin(timeout, fetch, this)
                                if (fetched === LambdaState.COROUTINE_SUSPENDED) {
                                    return LambdaState.COROUTINE_SUSPENDED
                                }
                                // The fetched classifier is used for this call only; this body
                                // does not write it back to the holder.
                                classifier = fetched as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    // Resume after the fetch: the result is the classifier, which may be null.
                    2 -> {
                        lock = this.value as SuspendLock
                        try {
                            SuspendUtils.throwOnFailure(result)
                            classifier = result as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    3 -> {
                        SuspendUtils.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lock is released before classification, so the 200 ms classification runs
                // outside it. Both slots are cleared because resume at label 3 needs neither.
                lock.unlock(null)
                val classifyDelay = SuspendUtils.toDuration(200L, TimeScale.MILLISECONDS)
                val classify = ClassifyLambda(classifier, this.extra as ColorChangeAction, null, 21)
                this.value = null
                this.owner = null
                this.label = 3
                val timeout = if (classifyDelay > 0L) {
                    Durations.toWholeMillis(
                        Durations.plus(classifyDelay, SuspendUtils.toDuration(999999L, TimeScale.NANOSECONDS))
                    )
                } else {
                    0L
                }
                // Returns either COROUTINE_SUSPENDED or the classification result directly; after
                // a suspension, the result arrives at label 3 and is returned as it is.
                return Timeouts.runWithin(timeout, classify, this)
            }

            11 -> {
                // Keeps at most one task from this slot running: a new start cancels and joins the
                // previous one before running the captured action on its own payload.
                val running = this.source as AtomicReference<ActiveTask?>
                val task: ActiveTask
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            task = this.value as ActiveTask
                            try {
                                SuspendUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                running.compareAndSet(task, null)
                                throw e
                            }
                            running.compareAndSet(task, null)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    task = this.value as ActiveTask
                    SuspendUtils.throwOnFailure(result)
                } else {
                    SuspendUtils.throwOnFailure(result)
                    val scope = this.value as TaskScope
                    val handle = ContextUtils.taskOf(scope.scopeContext())
                    // The payload is computed from the scope by the function held in owner, before
                    // any cancellation happens.
                    val payload = (this.owner as SingleAction).invoke(scope)
                    task = ActiveTask()
                    task.handle = handle
                    task.payload = payload
                    // Cancel the previously running task and wait for it to finish.
                    val previous = running.getAndSet(task)
                    // Example: A is running when B starts. running becomes B, A is cancelled and
                    // joined, and A's own compareAndSet(A, null) then fails, leaving B in place.
                    if (previous != null) {
                        val previousHandle = previous.handle
                        // Saving the task before suspending lets resume at label 1 continue with
                        // the same ActiveTask.
                        this.value = task
                        this.label = 1
                        previousHandle.cancel(null)
                        val joined = previousHandle.join(this)
                        if (joined === LambdaState.COROUTINE_SUSPENDED) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                    }
                }
                val outcome = try {
                    val action = this.extra as ColorChangeAction
                    val payload = task.payload
                    this.value = task
                    this.label = 2
                    action.invoke(payload, this)
                } catch (e: Throwable) {
                    // Any failure clears the slot, but only if it still holds this task, so a
                    // newer task's entry is never removed.
                    running.compareAndSet(task, null)
                    throw e
                }
                if (outcome === LambdaState.COROUTINE_SUSPENDED) {
                    return LambdaState.COROUTINE_SUSPENDED
                }
                // Completion, direct or on resume at label 2, clears the slot the same way and
                // returns the action's result.
                running.compareAndSet(task, null)
                return outcome
            }

            12 -> {
                // Runs a GestureLoop inside the InputScope and finishes when that run does. The
                // loop is built from the task scope input, a GestureTracker over the InputScope
                // and the two captured actions.
                val scope = this.owner as InputScope
                var state: Any? = UnitValue.INSTANCE
                if (label != 0) {
                    if (label == 1) {
                        SuspendUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        state = null
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    val loop = GestureLoop(
                        this.value as TaskScope,
                        GestureTracker(scope),
                        this.source as TripleAction,
                        this.extra as SingleAction,
                        null
                    )
                    this.label = 1
                    if (ScopeRunner.runIn(scope, loop, this) === LambdaState.COROUTINE_SUSPENDED) {
                        state = LambdaState.COROUTINE_SUSPENDED
                    }
                }
                return state
            }

            13 -> {
                // Serves render requests for the processor in extra until the scope in value stops
                // being active. runner is set to null on every exit other than suspension, whether
                // normal or failing.
                val processor = this.extra as RequestProcessor
                val scope: TaskScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.value as TaskScope
                        try {
                            SuspendUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.runner = null
                            throw e
                        }
                    } else {
                        val target = this.source as RenderTarget
                        // Resume after receive (label 1): the request is the result, and owner and
                        // source give back the processor and target saved before suspending.
                        val pending = this.owner as RequestProcessor
                        scope = this.value as TaskScope
                        try {
                            SuspendUtils.throwOnFailure(result)
                            val request = result as RenderRequest
                            // owner and source are cleared for the process call because resume at
                            // label 2 reads only value.
                            this.value = scope
                            this.owner = null
                            this.source = null
                            this.label = 2
                            if (pending.process(target, request, this) === LambdaState.COROUTINE_SUSPENDED) {
                                return LambdaState.COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            processor.runner = null
                            throw e
                        }
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    scope = this.value as TaskScope
                }
                // Receives and processes requests while the scope stays active.
                try {
                    while (ContextUtils.isActive(scope.scopeContext())) {
                        // The target is read from the processor again on each pass, so a change
                        // between requests is picked up.
                        val target = processor.target
                        val requests = processor.requests
                        this.value = scope
                        this.owner = processor
                        this.source = target
                        this.label = 1
                        val received = requests.receive(this)
                        if (received === LambdaState.COROUTINE_SUSPENDED) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                        val request = received as RenderRequest
                        this.value = scope
                        this.owner = null
                        this.source = null
                        this.label = 2
                        if (processor.process(target, request, this) === LambdaState.COROUTINE_SUSPENDED) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    processor.runner = null
                    throw e
                }
                // Normal exit, taken when the scope is no longer active.
                processor.runner = null
                return UnitValue.INSTANCE
            }

            else -> {
                // Runs a render session on its dispatcher and removes the lifecycle observer once
                // the session ends, normally or by failure.
                val watcher = this.extra as LifecycleWatcher
                val lifecycleHolder = this.source as LifecycleHolder
                val session = this.owner as RenderSession
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        SuspendUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lifecycleHolder.lifecycle().removeObserver(watcher)
                        throw e
                    }
                } else {
                    SuspendUtils.throwOnFailure(result)
                    // If the ViewHost's holder is a FrameHolder, it first gets a snapshot of the
                    // session's config; any other holder, or none, is left alone.
                    val frameHolder = (this.value as ViewHost).holder as? FrameHolder
                    if (frameHolder != null) {
                        frameHolder.source = SuspendUtils.snapshotOf(session.config)
                    }
                    try {
                        this.label = 1
                        val sessionLambda = SessionLambda(session, null)
                        // The frame clock comes from storedContext and is handed to the
                        // ScopedBlock together with the session and its SessionLambda.
                        val clock = ContextUtils.frameClock(storedContext)
                        if (Dispatching.runOn(
                                session.dispatcher,
                                ScopedBlock(session, sessionLambda, clock, null, 4),
                                this
                            ) === LambdaState.COROUTINE_SUSPENDED
                        ) {
                            return LambdaState.COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        lifecycleHolder.lifecycle().removeObserver(watcher)
                        throw e
                    }
                }
                // Reached on direct completion or on resume at label 1; an unknown label returns
                // without removing the observer.
                lifecycleHolder.lifecycle().removeObserver(watcher)
                return UnitValue.INSTANCE
            }
        }
    }
}

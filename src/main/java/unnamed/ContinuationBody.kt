/*
 * Runs a family of coroutine suspend blocks, chosen by an integer kind, as one hand-written state
 * machine built on SuspendLambdaBase. A caller invokes it with a receiver and a completion
 * continuation. invoke asks create for a fresh copy bound to that completion, then drives
 * invokeSuspend. Each kind unpacks its captured objects from the three untyped fields and makes
 * one or more suspending calls. The state field records where to pick up when the coroutine is
 * resumed. The blocks drain a channel while advancing global snapshots, toggle a gesture's active
 * flag around a block, emit interactions, collect snapshot flows, start a producer for a channel
 * flow, load data on the IO dispatcher into mutable values, queue bring-into-view requests, and
 * wrap a session action with before and after hooks.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.util.concurrent.CancellationException

/**
 * first, second and third hold whatever each kind captured. Across a suspension they also hold
 * locals that must survive it, such as the receiver and cursor in kind 9 or a pending failure in
 * the session path. Arity 2 is passed to the base because invoke takes a receiver plus a
 * continuation.
 */
class ContinuationBody(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    completion: Continuation?,
    // Selects which suspend block this instance runs.
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Resume point: 0 means not yet started, 1 means resumed after the single suspension most
     * kinds make. The session path also uses 2, 3 and 4. Any other value is rejected as a resume
     * before invoke.
     */
    @JvmField
    var state = 0

    /**
     * Leaves first null. create fills it with the invoke receiver for kinds that take one, or it
     * stays null for kinds such as 17 that never read it.
     */
    constructor(second: Any?, third: Any?, completion: Continuation?, kind: Int) : this(null, second, third, completion, kind)

    /**
     * Kind 9 only needs the channel, kept in third. first and second are filled with the receiver
     * and cursor once iteration starts.
     */
    constructor(channel: BufferedChannel, completion: Continuation?) : this(null, null, channel, completion, 9)

    /**
     * Each call builds a new instance through create, with p2 as completion and p1 as receiver
     * value, then starts it with Unit as the result. The captured template itself is never run
     * directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation, p1) as ContinuationBody).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Every branch calls throwOnFailure on result first, so a failed resume surfaces as an
     * exception at the point where the block was suspended. On a suspension, the branch stores
     * state and returns COROUTINE_SUSPENDED; the resumed call then falls through to the code after
     * that suspension point.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            // Consumes a channel element by element. For each element, it clears the pending-apply
            // flag and, if the global snapshot has modified entries, advances the global snapshot.
            // Any failure cancels the channel before it is rethrown.
            9 -> {
                val receiver: ChannelReceiver
                val cursor: ChannelCursor
                var hasNext: Any? = result
                // Resumed after hasNext suspended: the receiver and cursor come back from first
                // and second, and the resume result is the hasNext answer used by the loop below.
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cursor = second as ChannelCursor
                    receiver = first as ChannelReceiver
                    try {
                        CoroutineUtils2.throwOnFailure(result)
                    } catch (t: Throwable) {
                        cancelConsumed(receiver, t)
                    }
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val channel = third as BufferedChannel
                    receiver = channel
                    // A failure while obtaining the iterator still cancels the channel, because
                    // cancelConsumed runs before the exception leaves the block.
                    cursor = try {
                        channel.iterator()
                    } catch (t: Throwable) {
                        cancelConsumed(receiver, t)
                    }
                    try {
                        // first and second are written before calling hasNext, so they are in
                        // place if hasNext suspends and this block is resumed in state 1.
                        first = receiver
                        second = cursor
                        state = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (t: Throwable) {
                        cancelConsumed(receiver, t)
                    }
                }
                // hasNext holds a Boolean here, either returned directly or delivered through
                // resume. false ends the loop and leads to a normal cancel with no cause.
                while (true) {
                    val refresh = try {
                        if (!(hasNext as Boolean)) break
                        cursor.next()
                        // The flag is reset before the check, so a modification that sets it again
                        // after this point is seen on a later element.
                        SnapshotSignals.pendingApply.set(false)
                        // Reads the modified set under the registry lock. A null set or one with
                        // no entries means there is nothing to advance.
                        synchronized(SnapshotRegistry.lock) {
                            val modified = SnapshotRegistry.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                    } catch (t: Throwable) {
                        cancelConsumed(receiver, t)
                    }
                    // The global advance runs outside the lock that guarded the check above.
                    if (refresh) {
                        try {
                            SnapshotRegistry.advanceGlobal()
                        } catch (t: Throwable) {
                            cancelConsumed(receiver, t)
                        }
                    }
                    try {
                        first = receiver
                        second = cursor
                        state = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (t: Throwable) {
                        cancelConsumed(receiver, t)
                    }
                }
                // On normal exhaustion the channel is cancelled with a null cause, so it is
                // released on every path, not just on failure.
                receiver.cancel(null)
                return UnitValue.INSTANCE
            }
            // Sets the gesture controller's active value to true around a block run with the
            // invoke receiver. It sets the value back to false whether the block returns, resumes
            // normally or throws, acting like a try/finally.
            5 -> {
                val active = (second as GestureController).active
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume also clears active before propagating,
                    // matching the catch on the first run.
                    try {
                        CoroutineUtils2.throwOnFailure(result)
                    } catch (t: Throwable) {
                        active.setValue(false)
                        throw t
                    }
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val receiver = first as LambdaReceiver
                    // Set before the block starts, so observers see the gesture as active for the
                    // block's whole run, including while it is suspended.
                    active.setValue(true)
                    try {
                        val block = third as BinaryFunction
                        state = 1
                        if (block.invoke(receiver, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (t: Throwable) {
                        active.setValue(false)
                        throw t
                    }
                }
                active.setValue(false)
                return UnitValue.INSTANCE
            }
            // Hands itself to the runner as the continuation and always reports a suspension. The
            // result arrives only through resume, which then returns Unit in state 1.
            12 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils2.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils2.throwOnFailure(result)
                val scope = first as Scope
                val runner = second as EffectRunner
                val args = third as EffectArgs
                state = 1
                runner.run(scope, args, this)
                return COROUTINE_SUSPENDED
            }
            // Emits a press interaction into the sink, then calls the optional callback. The
            // callback runs only after emit completes normally, never when emit throws.
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val sink = first as InteractionSink
                    val event = second as PressInteraction
                    state = 1
                    if (sink.emit(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // third may be null, in which case nothing is notified.
                val callback = third as CompletionCallback?
                callback?.onDone()
                return UnitValue.INSTANCE
            }
            // Wraps the watched source in a reader and turns it into a snapshot flow. It then
            // collects that flow into a collector that carries the animated target and target
            // spec. The block only ends when collection ends.
            7 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val source = first as WatchedSource
                    val reader = ValueReader(0)
                    reader.first = source
                    val flow = FlowBuilders.snapshotFlowOf(reader)
                    val target = second as AnimatedValue
                    val spec = third as TargetSpec
                    val collector = ValueCollector(0)
                    collector.first = target
                    collector.second = spec
                    state = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            // Runs a block under the controller's lock and owner at the given priority. The block
            // is wrapped in a kind 5 body so that the gesture's active flag brackets its run.
            6 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val controller = first as GestureController
                    val lock = controller.lock
                    val owner = controller.owner
                    val priority = second as Priority
                    val block = third as BinaryFunction
                    // The inner body gets the controller as second and the block as third, which
                    // is the layout kind 5 reads. Its null completion is replaced when invoke
                    // later calls create with the real one.
                    val inner = ContinuationBody(controller, block, null, 5)
                    state = 1
                    if (CoroutineUtils2.runInScope(LockedBlock(priority, lock, inner, owner, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            // Collects the flow source with a collector that holds the inner scope and the scope
            // holder. The block finishes when the source's collect returns.
            13 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val scope = first as InnerScope
                    val source = second as FlowSource
                    val holder = third as ScopeHolder
                    val collector = ScopedCollector(3)
                    collector.first = scope
                    collector.second = holder
                    state = 1
                    if (source.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            // Starts a producer coroutine that fills a new channel from the channel flow source,
            // then emits everything the producer sends into the collector. The emitAll call is
            // told to consume the channel.
            4 -> {
                val unit: Any = UnitValue.INSTANCE
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val scope = first as Scope
                    val collector = second as Collector
                    val source = third as ChannelFlowSource
                    val baseContext = source.context
                    val capacity = source.capacity
                    // A capacity of -3 is mapped to -2 before creating the channel, and any other
                    // value is passed through unchanged; so -3 becomes -2, while 8 stays 8.
                    val adjustedCapacity = if (capacity == -3) -2 else capacity
                    val overflow = source.overflow
                    val startMode = StartMode.ATOMIC
                    val block = ProduceBlock(source, null, 0)
                    val channel = CoroutineUtils.createChannel(adjustedCapacity, 4, overflow)
                    // The scope's context and the source's own context are merged. The result is
                    // then checked for an interceptor.
                    val merged = ContextSupport.merge(scope.context(), baseContext, true)
                    val defaultDispatcher = DispatcherSource.DEFAULT
                    // Falls back to the default dispatcher when no interceptor is present.
                    val context = if (merged !== defaultDispatcher && merged.get(InterceptorKey.KEY) == null) merged.plus(defaultDispatcher) else merged
                    // ProducerJob receives the channel before start. With ATOMIC start, the block
                    // begins running even if the job is cancelled before it is dispatched.
                    val producer = ProducerJob(context, true)
                    producer.channel = channel
                    producer.start(startMode, producer, block)
                    state = 1
                    // emitAll's result is normalised: anything other than COROUTINE_SUSPENDED is
                    // treated as Unit.
                    val emitted = FlowEmitters.emitAll(collector, producer, true, this)
                    if ((if (emitted !== COROUTINE_SUSPENDED) unit else emitted) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Fetches data on the IO dispatcher and publishes the result into outcomeState while
            // clearing loading. Cancellation always propagates. Any other Exception, from the
            // fetch or from publishing, clears loading and stores LoadFailure instead.
            10 -> {
                val outcomeState = third as MutableValue
                val loading = second as MutableValue
                var outcome: Any? = result
                var failed = false
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed fetch is turned into the failed flag here, so it reaches
                    // the same LoadFailure handling as a synchronous throw.
                    try {
                        CoroutineUtils2.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    try {
                        state = 1
                        DispatcherSource.DEFAULT
                        // state is set to 1 before withContext, so a suspension resumes into the
                        // branch above, where result is the fetched value or its failure.
                        outcome = CoroutineUtils.withContext(IoDispatcher.INSTANCE, IndexedTask(2, null, 12), this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // outcome is either the value returned directly by withContext or the one
                // delivered on resume.
                if (!failed) {
                    try {
                        val data = outcome as FetchedData?
                        IndexTable.VALUES
                        loading.setValue(false)
                        var payload: VersionedPayload? = null
                        // A non-null result is wrapped in a fresh VersionedPayload. A null result
                        // shows a short toast using the first field as Context and publishes null.
                        if (data != null) {
                            payload = VersionedPayload()
                            payload.version = "0.3.5"
                            payload.data = data
                        } else {
                            Toast.makeText(first as Context, 2131361798, Toast.LENGTH_SHORT).show()
                        }
                        outcomeState.setValue(payload)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // Also reached when publishing itself threw, so loading is cleared on every
                // non-cancellation failure.
                if (failed) {
                    IndexTable.VALUES
                    loading.setValue(false)
                    outcomeState.setValue(LoadFailure.INSTANCE)
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val scope = first as Scope
                    val source = second as ToggleSource
                    val reader = FlagReader(0)
                    reader.first = source
                    val flow = FlowBuilders.snapshotFlowOf(reader)
                    val target = third as AnimatedValue
                    val collector = ValueCollector(3)
                    collector.first = target
                    collector.second = scope
                    state = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val target = first as DragTarget
                    val dragState = second as DragState
                    val offset = PackedOffset.of((third as VelocitySample).value)
                    state = 1
                    if (target.drag(dragState, offset, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val receiver = first as LambdaReceiver
                    val holder = second as ScopeHolder
                    holder.activeReceiver = receiver
                    val block = third as BinaryFunction
                    val inner = holder.innerScope
                    state = 1
                    if (block.invoke(inner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            // Loads items on the IO dispatcher and replaces the items value when a non-null list
            // comes back. Loading is cleared on success and on every exception, which is then
            // rethrown, much like a finally block.
            11 -> {
                val items = first as MutableValue
                val loading = second as MutableValue
                var outcome: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils2.throwOnFailure(result)
                    } catch (t: Throwable) {
                        IndexTable.VALUES
                        loading.setValue(false)
                        throw t
                    }
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    IndexTable.VALUES
                    // The loading indicator is shown only when no items are present yet. For
                    // example, a refresh with three existing items sets loading to false and keeps
                    // showing them.
                    loading.setValue((items.getValue() as List<*>).isEmpty())
                    try {
                        DispatcherSource.DEFAULT
                        val dispatcher = IoDispatcher.INSTANCE
                        val source = third as ItemSource
                        val task = LoadTask(source, null, 3)
                        state = 1
                        outcome = CoroutineUtils.withContext(dispatcher, task, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (t: Throwable) {
                        IndexTable.VALUES
                        loading.setValue(false)
                        throw t
                    }
                }
                try {
                    // A null list leaves the current items untouched, but loading is still cleared
                    // below.
                    val list = outcome as List<*>?
                    if (list != null) {
                        IndexTable.VALUES
                        items.setValue(list)
                    }
                } catch (t: Throwable) {
                    IndexTable.VALUES
                    loading.setValue(false)
                    throw t
                }
                IndexTable.VALUES
                loading.setValue(false)
                return UnitValue.INSTANCE
            }
            // Same pattern as kind 0 but for a hover interaction: emit first, then call the
            // optional callback only after emit completes normally.
            8 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val sink = first as InteractionSink
                    val event = second as HoverInteraction
                    state = 1
                    if (sink.emit(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val callback = third as CompletionCallback?
                callback?.onDone()
                return UnitValue.INSTANCE
            }
            // Turns the snapshot source, read through a SourceReader, into a snapshot flow. The
            // flow is collected with a StateCollector that holds the channel scope, the source and
            // the mutable holder.
            2 -> {
                val source = second as SnapshotSource
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val scope = first as ChannelScope
                    val flow = FlowBuilders.snapshotFlowOf(SourceReader(1, source))
                    val holder = third as MutableValue
                    val collector = StateCollector(0)
                    collector.first = scope
                    collector.second = source
                    collector.third = holder
                    state = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            // Unpacks the velocity sample's packed value into an offset and passes it to fling
            // with the fling state. The block completes when fling does.
            1 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val target = first as FlingTarget
                    val flingState = second as FlingState
                    val offset = PackedOffset.of((third as VelocitySample).value)
                    state = 1
                    if (target.fling(flingState, offset, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            // Asks a responder's scroll container to bring a region into view. If the region's
            // bounds are null or already visible, it returns at once. Otherwise it queues a
            // cancellable request that the container's animation resumes later.
            3 -> {
                val unit: Any = UnitValue.INSTANCE
                val responder = first as ViewResponder
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils2.throwOnFailure(result)
                } else {
                    CoroutineUtils2.throwOnFailure(result)
                    val container = responder.container
                    val target = second as LayoutTarget
                    val rectSource = third as RectProvider
                    val provider = BoundsProvider(responder, target, rectSource)
                    state = 1
                    // provider.bounds() is read twice: once to decide whether to queue, and again
                    // below as the current rect used for ordering within the queue.
                    val rect = provider.bounds()
                    var outcome: Any?
                    if (rect != null && !ScrollContainer.isVisibleDefault(container, rect, 0L, 0L, 3)) {
                        // The request carries an intercepted, cancellable continuation, so the
                        // animation can later resume or cancel this coroutine through it.
                        val call = SuspendedCall(1, ContinuationIntrinsics.intercepted(this))
                        call.initCancellability()
                        val request = BringRequest()
                        request.provider = provider
                        request.continuation = call
                        val queue = container.requests
                        val items = queue.items
                        val current = provider.bounds()
                        // If the bounds vanished between the two reads, the call is resumed at
                        // once and nothing is queued.
                        if (current == null) {
                            call.resumeWith(unit)
                        } else {
                            // On cancellation the handler is given the queue and this request, so
                            // a cancelled caller's entry can be dealt with there.
                            val handler = CancelHandler(8)
                            handler.first = queue
                            handler.second = request
                            call.invokeOnCancellation(handler)
                            val range = Ranges.until(0, items.size)
                            val start = range.first
                            var index = range.last
                            // Walks queued requests from newest to oldest to find where the new one belongs.
                            run insert@{
                                if (start <= index) {
                                    while (true) {
                                        // Queued requests whose provider now reports null bounds
                                        // are skipped and do not affect placement.
                                        val existing = (items.content[index] as BringRequest).provider.bounds()
                                        if (existing != null) {
                                            val overlap = current.intersect(existing)
                                            // The intersection equals current when current lies
                                            // inside the existing rect. The new request then goes
                                            // just after it. For example, current 0,0,10,10 inside
                                            // existing 0,0,20,20 inserts at index+1.
                                            if (overlap == current) {
                                                items.add(index + 1, request)
                                                return@insert
                                            }
                                            // When the existing rect is not inside current either,
                                            // every newer request after this index is cancelled
                                            // with the interruption cause. The walk then continues
                                            // toward older entries.
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = items.size - 1
                                                if (index < last) {
                                                    while (true) {
                                                        (items.content[last] as BringRequest).continuation.cancel(cause)
                                                        if (last == index + 1) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued rect contains current: the request
                                // is placed at the front.
                                items.add(0, request)
                            }
                            // Starts the container's animation only when one is not already
                            // running; a running animation is left to pick up the new request.
                            if (!container.animating) {
                                container.launchAnimation(0L)
                            }
                        }
                        // Yields the suspension marker while the call is pending. If the call was
                        // already resumed above, any other value is replaced with Unit.
                        outcome = call.getResult()
                        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            else -> {
                // Runs the session's action between an optional before hook and an optional after
                // hook. The after hook runs whether the action succeeds or fails. After a failure,
                // the original failure is rethrown once the hook is done.
                val unit: Any = UnitValue.INSTANCE
                val session = second as Session
                var failure: Throwable? = null
                var finished = false
                // State 1 means resumed after the before hook, 2 after the action, 3 after the
                // after hook on success, and 4 after the after hook on the failure path.
                when (state) {
                    0 -> {
                        CoroutineUtils2.throwOnFailure(result)
                        try {
                            // A failure in the before hook is recorded; it skips the action but
                            // still lets the after hook run.
                            val before = session.beforeHook
                            if (before != null) {
                                state = 1
                                if (before.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> try {
                        CoroutineUtils2.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                    // finished marks that the action has already completed, so it is not run a
                    // second time below.
                    2 -> try {
                        CoroutineUtils2.throwOnFailure(result)
                        finished = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                    3 -> {
                        CoroutineUtils2.throwOnFailure(result)
                        return unit
                    }
                    // The failure saved in first before the after hook is rethrown. An exception
                    // from the hook itself is raised instead when throwOnFailure throws first.
                    4 -> {
                        val pending = first as Throwable
                        CoroutineUtils2.throwOnFailure(result)
                        throw pending
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The action runs only when the before hook succeeded and the action has not
                // already finished.
                if (failure == null && !finished) {
                    try {
                        val action = third as SessionAction
                        state = 2
                        if (action.run(session, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // first keeps the failure across the after hook's suspension; state 4 then
                // rethrows it on resume.
                if (failure != null) {
                    val after = session.afterHook
                    if (after != null) {
                        first = failure
                        state = 4
                        if (after.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    throw failure
                }
                // Success path: the after hook runs last. If it suspends, state 3 returns Unit on
                // resume.
                val after = session.afterHook
                if (after != null) {
                    state = 3
                    if (after.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
        }
    }

    // Cancels the channel with the consumer's failure as cause, then rethrows it.
    private fun cancelConsumed(receiver: ChannelReceiver, error: Throwable): Nothing {
        // A CancellationException is used as the cause as is. Any other error is wrapped in a new
        // CancellationException whose cause is that error, and the error itself is still what gets
        // thrown.
        var cause: CancellationException? = null
        if (error is CancellationException) {
            cause = error
        }
        if (cause == null) {
            cause = CancellationException("Channel was consumed, consumer had failed")
            cause.initCause(error)
        }
        receiver.cancel(cause)
        throw error
    }

    /**
     * Copies the captured fields for the given completion. For kinds 2, 4, 5 and 12 to 15, the
     * invoke receiver replaces first. Other kinds keep their captured first and ignore the
     * receiver, and any kind not listed becomes kind 17 with first left null.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (kind) {
            0 -> ContinuationBody(first, second, third, completion, 0)
            1 -> ContinuationBody(first, second, third, completion, 1)
            2 -> ContinuationBody(second, third, completion, 2).also { it.first = value }
            3 -> ContinuationBody(first, second, third, completion, 3)
            4 -> ContinuationBody(second, third, completion, 4).also { it.first = value }
            5 -> ContinuationBody(second, third, completion, 5).also { it.first = value }
            6 -> ContinuationBody(first, second, third, completion, 6)
            7 -> ContinuationBody(first, second, third, completion, 7)
            8 -> ContinuationBody(first, second, third, completion, 8)
            // Kind 9 goes through the channel constructor, so first and second start null and are
            // filled when iteration begins.
            9 -> ContinuationBody(third as BufferedChannel, completion)
            10 -> ContinuationBody(first, second, third, completion, 10)
            11 -> ContinuationBody(first, second, third, completion, 11)
            12 -> ContinuationBody(second, third, completion, 12).also { it.first = value }
            13 -> ContinuationBody(second, third, completion, 13).also { it.first = value }
            14 -> ContinuationBody(second, third, completion, 14).also { it.first = value }
            15 -> ContinuationBody(second, third, completion, 15).also { it.first = value }
            16 -> ContinuationBody(first, second, third, completion, 16)
            else -> ContinuationBody(second, third, completion, 17)
        }
    }
}

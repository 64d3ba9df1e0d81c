/*
 * Runs a state machine with three suspension points. Labels 0 and 1 cover the wait for the first
 * change through zn1.a in the initial pass, label 2 covers the wait on zn1.b, and label 3 covers
 * each main-pass event. After the first two waits it calls onStart and onMove and checks that the
 * matching change has d set. It then loops over events, following the tracked id and reporting
 * moves, until the loop yields null or a final change. Every value needed after a resume is copied
 * into fields just before label is set to 3.
 */
package unnamed

/**
 * Waits for a first change and its follow-up, then follows the tracked pointer through main-pass events,
 * reporting moves to [onMove] and finishing with [onEnd] or [onCancel].
 */
class SyncLoopCoroutine(
    @JvmField val onStart: r40,
    @JvmField val onMove: v40,
    @JvmField val onCancel: g40,
    @JvmField val onEnd: r40,
    continuation: co?,
) : w91(continuation), v40 {
    /**
     * Holds the first change across the zn1.b suspension and is read only on the label-2 resume;
     * it is nulled once tracking starts.
     */
    @JvmField
    var firstDown: z41? = null

    /**
     * savedScope, savedOnMove, awaitScope, trackedId and the three ids are written together before
     * every label-3 suspension and restored together on resume.
     */
    @JvmField
    var savedScope: vm1? = null

    @JvmField
    var savedOnMove: v40? = null

    @JvmField
    var awaitScope: vm1? = null

    @JvmField
    var trackedId: q81? = null

    @JvmField
    var initialId: Long = 0L

    @JvmField
    var previousId: Long = 0L

    @JvmField
    var currentId: Long = 0L

    @JvmField
    var label: Int = 0

    /**
     * Set by p to the pointer scope; it is used only until tracking starts, after which it is
     * nulled and savedScope takes over.
     */
    @JvmField
    var scope: Any? = null

    override fun h(value: Any?, completion: Any?): Any? {
        val pointerScope = value as vm1?
        return (p(completion as co?, pointerScope) as SyncLoopCoroutine).r(bv1.a)
    }

    override fun p(completion: co?, value: Any?): co {
        val onCancel = this.onCancel
        val onEnd = this.onEnd
        val coroutine = SyncLoopCoroutine(onStart, onMove, onCancel, onEnd, completion)
        coroutine.scope = value
        return coroutine
    }

    public override fun r(result: Any?): Any? {
        var pointerScope = this.scope as vm1?
        val suspended = mp.COROUTINE_SUSPENDED
        val label = this.label
        // null ends with onCancel, a change ends with onEnd
        val ended: z41? = run finish@{
            var initialId: Long
            var previousId: Long
            var currentId: Long
            var onMove: v40?
            var trackedId: q81?
            var eventResult: Any?
            var awaitScope: vm1?
            if (label == 3) {
                currentId = this.currentId
                previousId = this.previousId
                initialId = this.initialId
                trackedId = this.trackedId
                awaitScope = this.awaitScope
                onMove = this.savedOnMove
                pointerScope = this.savedScope
                tl.O(result)
                eventResult = result
            } else {
                val down: z41?
                val slopResult: Any?
                if (label == 2) {
                    down = this.firstDown
                    tl.O(result)
                    slopResult = result
                } else {
                    val downResult: Any?
                    if (label == 1) {
                        tl.O(result)
                        downResult = result
                    } else if (label == 0) {
                        tl.O(result)
                        val pass = t41.Initial
                        this.scope = pointerScope
                        this.label = 1
                        downResult = zn1.a(pointerScope, false, pass, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = downResult as z41?
                    this.scope = pointerScope
                    this.firstDown = down
                    this.label = 2
                    slopResult = zn1.b(pointerScope, this, 2)
                    if (slopResult === suspended) {
                        return suspended
                    }
                }
                val slopChange = slopResult as z41?
                this.onStart.i(slopChange)
                // onMove first receives the first change paired with ow0.a(0L); later calls pass
                // ow0.a(el.C(change, false)) instead.
                val zeroValue = ow0.a(0L)
                onMove = this.onMove
                onMove.h(down, zeroValue)
                currentId = down!!.a
                // The first change's id is looked up again in the change list at
                // pointerScope.i.v.a. Tracking starts only if a match is found and its d is set;
                // otherwise the body ends through onCancel.
                val changes = pointerScope!!.i.v.a
                val size = changes.size
                var match: Any? = null
                for (index in 0 until size) {
                    val candidate = changes.get(index)
                    if (rl.p((candidate as z41).a, currentId)) {
                        match = candidate
                        break
                    }
                }
                val pressed = match as z41?
                if (pressed == null || !pressed.d) {
                    return@finish null
                }
                trackedId = q81()
                trackedId.d = currentId
                awaitScope = pointerScope
                initialId = currentId
                previousId = currentId
                // scope and firstDown are cleared because the label-3 resume restores the scope
                // from savedScope and never reads firstDown.
                this.scope = null
                this.firstDown = null
                this.savedScope = pointerScope
                this.savedOnMove = onMove
                this.awaitScope = awaitScope
                this.trackedId = trackedId
                this.initialId = initialId
                this.previousId = previousId
                this.currentId = currentId
                this.label = 3
                eventResult = awaitScope.b(t41.Main, this)
                if (eventResult === suspended) {
                    return suspended
                }
            }
            do {
                val pointerEvent = eventResult as s41
                val changes = pointerEvent.a
                val size = changes.size
                var found: Any? = null
                for (index in 0 until size) {
                    val candidate = changes.get(index)
                    // Each event is searched for the change whose a matches trackedId.d under
                    // rl.p; an event without one leads to onCancel below.
                    if (rl.p((candidate as z41).a, trackedId!!.d)) {
                        found = candidate
                        break
                    }
                }
                val change = found as z41?
                // Set when the tracked pointer moved to another pressed change or has not moved yet.
                var waitAgain = false
                if (change != null) {
                    // When el.i holds for the tracked change but another change in the event has d
                    // set, tracking moves to that change's id without calling onMove or ending.
                    if (el.i(change)) {
                        val eventChanges = pointerEvent.a
                        val eventSize = eventChanges.size
                        var nextDown: Any? = null
                        for (index in 0 until eventSize) {
                            val candidate = eventChanges.get(index)
                            if ((candidate as z41).d) {
                                nextDown = candidate
                                break
                            }
                        }
                        val pressed = nextDown as z41?
                        if (pressed != null) {
                            trackedId!!.d = pressed.a
                            waitAgain = true
                        }
                    } else if (ow0.c(change.g, change.c)) {
                        waitAgain = true
                    }
                }
                if (!waitAgain) {
                    // The checks run in this order: a missing change or one reporting c() cancels,
                    // an el.i change ends with that change, and any other change is reported to
                    // onMove and becomes the new tracked id.
                    if (change == null || change.c()) {
                        return@finish null
                    }
                    if (el.i(change)) {
                        return@finish change
                    }
                    onMove!!.h(change, ow0.a(el.C(change, false)))
                    currentId = change.a
                    trackedId = q81()
                    trackedId.d = currentId
                    awaitScope = pointerScope
                    previousId = currentId
                }
                this.scope = null
                this.firstDown = null
                this.savedScope = pointerScope
                this.savedOnMove = onMove
                this.awaitScope = awaitScope
                this.trackedId = trackedId
                this.initialId = initialId
                this.previousId = previousId
                this.currentId = currentId
                this.label = 3
                eventResult = awaitScope!!.b(t41.Main, this)
            } while (eventResult !== suspended)
            return suspended
        }
        if (ended == null) {
            onCancel.a()
        } else {
            onEnd.i(ended)
        }
        return bv1.a
    }
}

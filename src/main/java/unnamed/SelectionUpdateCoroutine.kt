/*
 * Reads each pointer event twice, first in the main pass and then in the final pass, and decides
 * from both whether the gesture has finished. It updates the refs from the event seen in the main
 * pass. Before each suspension r writes scope, event and finished into fields and sets label to 1
 * or 2. On resume it restores them and re-enters the loop at the matching step. Setting finished
 * to 1 does not stop at once: the current final pass and the ref update still run, and only the
 * next step 0 returns bv1.a.
 */
package unnamed

/**
 * Watches pointer events in the main and final pass until a change finishes the gesture,
 * keeping [trackedRef] and [targetRef] pointed at the tracked change.
 */
class SelectionUpdateCoroutine(
    @JvmField val flagRef: n81,
    @JvmField val trackedRef: r81,
    @JvmField val targetRef: r81,
    continuation: co?,
) : w91(continuation), v40 {
    /**
     * The main-pass event, kept across the final-pass suspension because step 2 matches against it
     * rather than against the final-pass event.
     */
    @JvmField
    var event: s41? = null

    /**
     * Becomes 1 once any finishing condition is seen and is never reset to 0, so it ends the loop
     * at the next step 0.
     */
    @JvmField
    var finished: Int = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun h(value: Any?, completion: Any?): Any? {
        val pointerScope = value as vm1?
        return (p(completion as co?, pointerScope) as SelectionUpdateCoroutine).r(bv1.a)
    }

    override fun p(completion: co?, value: Any?): co {
        val trackedRef = this.trackedRef
        val targetRef = this.targetRef
        val coroutine = SelectionUpdateCoroutine(flagRef, trackedRef, targetRef, completion)
        coroutine.scope = value
        return coroutine
    }

    public override fun r(result: Any?): Any? {
        val suspended = mp.COROUTINE_SUSPENDED
        val label = this.label
        var finished: Int
        var event: s41? = null
        val pointerScope: vm1
        var mainResult: Any? = null
        var finalResult: Any? = null
        var step: Int
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    wa.m("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                finished = this.finished
                event = this.event
                pointerScope = this.scope as vm1
                tl.O(result)
                finalResult = result
                step = 2
            } else {
                finished = this.finished
                pointerScope = this.scope as vm1
                tl.O(result)
                mainResult = result
                step = 1
            }
        } else {
            tl.O(result)
            pointerScope = this.scope as vm1
            finished = 0
            step = 0
        }
        // Step 0 awaits the main pass, step 1 inspects it and awaits the final pass, step 2 updates the refs.
        while (true) {
            when (step) {
                0 -> {
                    if (finished == 0) {
                        val pass = t41.Main
                        this.scope = pointerScope
                        this.event = null
                        this.finished = finished
                        this.label = 1
                        mainResult = pointerScope.b(pass, this)
                        if (mainResult === suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    }
                    return bv1.a
                }
                1 -> {
                    val current = mainResult as s41
                    event = current
                    val changes = current.a
                    val size = changes.size
                    var index = 0
                    // finished becomes 1 here only if el.i holds for every change, and the first
                    // change for which it fails stops the scan. For example, changes [A, B] with
                    // el.i true for A and false for B stop at index 1 and leave finished as it
                    // was.
                    while (true) {
                        if (index >= size) {
                            finished = 1
                            break
                        }
                        if (!el.i(changes.get(index) as z41)) {
                            break
                        }
                        index++
                    }
                    val allChanges = current.a
                    val allSize = allChanges.size
                    for (position in 0 until allSize) {
                        val change = allChanges.get(position) as z41
                        // A single change that reports c() or satisfies el.v against
                        // pointerScope.i.A and pointerScope.d() is enough to finish.
                        if (change.c() || el.v(change, pointerScope.i.A, pointerScope.d())) {
                            finished = 1
                            break
                        }
                    }
                    // An event whose c equals 2 also sets flagRef.d, which none of the other
                    // finishing checks do.
                    if (current.c == 2) {
                        this.flagRef.d = true
                        finished = 1
                    }
                    val pass = t41.Final
                    this.scope = pointerScope
                    this.event = current
                    this.finished = finished
                    this.label = 2
                    finalResult = pointerScope.b(pass, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    step = 2
                    continue
                }
                else -> {
                    // Final-pass changes are checked only for c(); the refs below are updated from
                    // the main-pass event kept in event.
                    val finalChanges = (finalResult as s41).a
                    val finalSize = finalChanges.size
                    for (position in 0 until finalSize) {
                        if ((finalChanges.get(position) as z41).c()) {
                            finished = 1
                            break
                        }
                    }
                    val trackedRef = this.trackedRef
                    // trackedRef.e must hold a non-null z41 here, or the cast fails.
                    val sameEvent = sv.e(event, (trackedRef.e as z41).a)
                    val changes = event!!.a
                    val targetRef = this.targetRef
                    if (sameEvent) {
                        val size = changes.size
                        var pressed: Any? = null
                        for (position in 0 until size) {
                            val candidate = changes.get(position)
                            if ((candidate as z41).d) {
                                pressed = candidate
                                break
                            }
                        }
                        val down = pressed as z41?
                        if (down == null) {
                            finished = 1
                            step = 0
                            continue
                        }
                        trackedRef.e = down
                        targetRef.e = down
                    } else {
                        val size = changes.size
                        var match: Any? = null
                        for (position in 0 until size) {
                            val candidate = changes.get(position)
                            if (rl.p((candidate as z41).a, (trackedRef.e as z41).a)) {
                                match = candidate
                                break
                            }
                        }
                        // May store null when no change matches the tracked change's a under rl.p,
                        // while trackedRef keeps its old value.
                        targetRef.e = match
                    }
                    step = 0
                    continue
                }
            }
        }
    }
}

/*
 * Runs one of two suspend bodies, picked by variant, as a one-step state machine: h builds a fresh
 * instance through p and runs r on it with bv1.a. In r, label 0 starts the work, sets label to 1
 * and makes one suspending call. A resume with label 1 only passes the result to tl.O and finishes
 * with bv1.a. Variant 0 hands node.w, node.B, targetValue and two blocks that wrap the node to
 * rg1.y. Variant 1 hands node.u, the boxed targetValue and node.t to j8.a.
 */
package unnamed

import java.lang.invoke.VarHandle

/**
 * Suspend block with two variants: variant 0 animates a [pz0] from its current value to [targetValue],
 * variant 1 animates the [j8] of a [qh1] to [targetValue].
 */
class FloatAnimationCoroutine(
    @JvmField val owner: jr0,
    @JvmField val targetValue: Float,
    continuation: co?,
    @JvmField val variant: Int,
) : qm1(2, continuation), v40 {
    /**
     * Stays 0 until r starts the work and becomes 1 just before the suspending call, so a later
     * resume takes the finishing branch; any other value reaches wa.m.
     */
    @JvmField
    var label: Int = 0

    override fun h(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = bv1.a
        val scope = value as lp?
        val continuation = completion as co?
        when (variant) {
            0 -> return (p(continuation, scope) as FloatAnimationCoroutine).r(unit)
            else -> return (p(continuation, scope) as FloatAnimationCoroutine).r(unit)
        }
    }

    /**
     * Copies owner and targetValue into a new instance with a label of 0 and ignores value; the
     * cast throws ClassCastException unless owner is a pz0 for variant 0 or a qh1 for variant 1.
     */
    override fun p(completion: co?, value: Any?): co {
        val variant = this.variant
        val targetValue = this.targetValue
        val owner = this.owner
        when (variant) {
            0 -> return FloatAnimationCoroutine(owner as pz0, targetValue, completion, 0)
            else -> return FloatAnimationCoroutine(owner as qh1, targetValue, completion, 1)
        }
    }

    public override fun r(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = bv1.a
        val owner = this.owner
        when (variant) {
            0 -> {
                val suspended = mp.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        tl.O(result)
                    } else {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    tl.O(result)
                    val node = owner as pz0
                    val animatable = node.w
                    val current = node.B
                    val updateBlock = lz0(1)
                    updateBlock.e = node
                    // Orders the store to e before any later store, so the block cannot become
                    // reachable elsewhere ahead of its node field.
                    VarHandle.storeStoreFence()
                    val finishBlock = t2(26)
                    finishBlock.e = node
                    VarHandle.storeStoreFence()
                    this.label = 1
                    // If rg1.y finishes without suspending, outcome stays bv1.a and the body
                    // completes in this same call.
                    if (rg1.y(animatable, current, targetValue, updateBlock, finishBlock, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val node = owner as qh1
                val suspended = mp.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        tl.O(result)
                    } else {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    tl.O(result)
                    val animatable = node.u
                    val target: Any = targetValue
                    val spec = node.t
                    this.label = 1
                    if (j8.a(animatable, target, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

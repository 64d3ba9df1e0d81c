/*
 * Runs one of two suspend bodies picked by variant, with target cast to ph0 for variant 0 and to
 * hq for variant 1. Variant 0 follows the usual label state machine around a single call to
 * target.s.d with value. Variant 1 never suspends: p stores the caller's index in label, and r
 * clamps it to the range 0 to value - 1 before launching a dq through m02.B on area.a.
 */
package unnamed

/**
 * Suspend block with two variants: variant 0 forwards [value] to the handler of a [ph0],
 * variant 1 clamps its index argument to `value - 1` and launches a [dq] on the scope of a [hq].
 */
class ProgressUpdateCoroutine(
    @JvmField val target: Any?,
    @JvmField val value: Int,
    continuation: co?,
    @JvmField val variant: Int,
) : qm1(2, continuation), v40 {
    // In variant 1 this field carries the requested index instead of the resume state.
    @JvmField
    var label: Int = 0

    override fun h(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = bv1.a
        when (variant) {
            0 -> {
                val scope = value as lp?
                return (p(completion as co?, scope) as ProgressUpdateCoroutine).r(unit)
            }
            else -> {
                // The index must be a Number, so null or any other type fails the cast; r's result
                // is dropped and bv1.a returned, since variant 1 has no suspension point.
                val intValue = (value as Number).toInt()
                (p(completion as co?, intValue) as ProgressUpdateCoroutine).r(unit)
                return unit
            }
        }
    }

    override fun p(completion: co?, value: Any?): co {
        val variant = this.variant
        val count = this.value
        val target = this.target
        when (variant) {
            0 -> return ProgressUpdateCoroutine(target as ph0?, count, completion, 0)
            else -> {
                val coroutine = ProgressUpdateCoroutine(target as hq?, count, completion, 1)
                coroutine.label = (value as Number).toInt()
                return coroutine
            }
        }
    }

    public override fun r(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = bv1.a
        val count = this.value
        val target = this.target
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
                    val handler = (target as ph0).s
                    this.label = 1
                    if (handler.d(count, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var index = this.label
                tl.O(result)
                val area = target as hq
                // Example: value 5 with index 7 gives lastIndex 4 and position 4.0f, and index -2
                // is raised to 0, giving 0.0f. With value 0 the index becomes 0 but then exceeds
                // lastIndex -1, so position is -1.0f.
                val lastIndex = count - 1
                if (index < 0) {
                    index = 0
                }
                val position: Float = (if (index <= lastIndex) index else lastIndex).toFloat()
                m02.B(area.a, null, dq(area, position, null), 3)
                return outcome
            }
        }
    }
}

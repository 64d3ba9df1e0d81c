/*
 * Runs one of four suspend bodies, picked by variant, through the same pattern: h asks p for a
 * fresh instance that keeps state and index, then runs r on it with bv1.a. Variants 0, 1 and 2
 * share identical code: with label 0 they set label to 1 and call b11.g, returning its suspension
 * if it suspends. Variant 3 first awaits state.i and, only after that call completes, whether at
 * once or on a resume, calls state.r with state.j(index). A label other than 0 or 1 reaches wa.m
 * and ends with null.
 */
package unnamed

/**
 * Suspend block with four variants: variants 0 to 2 call [b11.g] with [index],
 * variant 3 waits on [state] and then moves it to the position of [index].
 */
class ItemActionCoroutine(
    @JvmField val state: b11,
    @JvmField val index: Int,
    continuation: co?,
    @JvmField val variant: Int,
) : qm1(2, continuation), v40 {
    @JvmField
    var label: Int = 0

    /**
     * Variant 3 expects an md1 receiver while the others expect an lp scope; a non-null value of
     * another type fails the cast, even though p ignores the value in every variant.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = bv1.a
        when (variant) {
            0 -> {
                val scope = value as lp?
                return (p(completion as co?, scope) as ItemActionCoroutine).r(unit)
            }
            1 -> {
                val scope = value as lp?
                return (p(completion as co?, scope) as ItemActionCoroutine).r(unit)
            }
            2 -> {
                val scope = value as lp?
                return (p(completion as co?, scope) as ItemActionCoroutine).r(unit)
            }
            else -> {
                val receiver = value as md1?
                return (p(completion as co?, receiver) as ItemActionCoroutine).r(unit)
            }
        }
    }

    /**
     * The branches differ only in the variant they pass on, so the copy always runs the same body
     * as this instance, starting with a label of 0.
     */
    override fun p(completion: co?, value: Any?): co {
        when (variant) {
            0 -> {
                val index = this.index
                return ItemActionCoroutine(state, index, completion, 0)
            }
            1 -> {
                val index = this.index
                return ItemActionCoroutine(state, index, completion, 1)
            }
            2 -> {
                val index = this.index
                return ItemActionCoroutine(state, index, completion, 2)
            }
            else -> {
                val index = this.index
                return ItemActionCoroutine(state, index, completion, 3)
            }
        }
    }

    public override fun r(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = bv1.a
        val index = this.index
        val state = this.state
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
                    // b11.g receives this instance as its continuation, which is why the label
                    // must already read 1 when it is called.
                    this.label = 1
                    if (b11.g(state, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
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
                    this.label = 1
                    if (b11.g(state, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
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
                    this.label = 1
                    if (b11.g(state, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = mp.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    // Unlike variants 0 to 2, a bad label returns null straight away instead of
                    // falling through to the shared return.
                    if (label != 1) {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tl.O(result)
                } else {
                    tl.O(result)
                    this.label = 1
                    // A suspension returns here before state.r runs; the label-1 resume then falls
                    // through to state.r, so state.r runs exactly once, after state.i completes.
                    if (state.i(this) === suspended) {
                        return suspended
                    }
                }
                // For example, with index 4 the value of state.j(4) is passed together with 0.0f
                // and true, and the body then ends with bv1.a.
                state.r(state.j(index), 0.0f, true)
                return outcome
            }
        }
    }
}

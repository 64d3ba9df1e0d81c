/*
 * Passes one value to target.e inside a suspend body picked by variant. p stores the incoming
 * value in argument on a fresh instance, h then runs r on it, and r reads argument only on the
 * first run, when label is 0. Variant 0 wraps the value in a new hg1 through its d field, while
 * variant 1 passes it unchanged. Both end with bv1.a once target.e completes.
 */
package unnamed

import java.lang.invoke.VarHandle

/**
 * Suspend block with two variants: variant 0 wraps its [w61] argument in a [hg1] request before handing it
 * to [target], variant 1 hands its [x10] argument over directly.
 */
class PageLoadCoroutine(
    @JvmField val target: pg,
    continuation: co?,
    @JvmField val variant: Int,
) : qm1(2, continuation), v40 {
    @JvmField
    var label: Int = 0

    /**
     * Written by p before r runs; it may be null, since both casts in r allow null.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Null passes both casts, but a non-null value that is not a w61 for variant 0 or an x10 for
     * variant 1 throws ClassCastException.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = bv1.a
        when (variant) {
            0 -> {
                val source = value as w61?
                return (p(completion as co?, source) as PageLoadCoroutine).r(unit)
            }
            else -> {
                val update = value as x10?
                return (p(completion as co?, update) as PageLoadCoroutine).r(unit)
            }
        }
    }

    override fun p(completion: co?, value: Any?): co {
        val variant = this.variant
        val target = this.target
        when (variant) {
            0 -> {
                val coroutine = PageLoadCoroutine(target, completion, 0)
                coroutine.argument = value
                return coroutine
            }
            else -> {
                val coroutine = PageLoadCoroutine(target, completion, 1)
                coroutine.argument = value
                return coroutine
            }
        }
    }

    public override fun r(result: Any?): Any? {
        val variant = this.variant
        val target = this.target
        val unit = bv1.a
        when (variant) {
            0 -> {
                val suspended = mp.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    // Label 1 means target.e already ran, so the resume only checks result and
                    // returns bv1.a; any other nonzero label ends with null.
                    if (label != 1) {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tl.O(result)
                } else {
                    tl.O(result)
                    val source = this.argument as w61?
                    this.label = 1
                    val request = hg1()
                    request.d = source
                    VarHandle.storeStoreFence()
                    val emitted = target.e(request, this)
                    // Any result of target.e other than COROUTINE_SUSPENDED is replaced by bv1.a,
                    // so only a suspension changes the flow and the value itself is discarded.
                    if ((if (emitted !== mp.COROUTINE_SUSPENDED) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val suspended = mp.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        wa.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tl.O(result)
                } else {
                    tl.O(result)
                    val update = this.argument as x10?
                    this.label = 1
                    if (target.e(update, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}

/*
 * Adapts a single float scroll amount to the offset-based scroll action stored in the owner node's
 * config, then returns the amount that action reports. When the axis range is reversed, the amount
 * is negated on the way in and the reported amount is negated on the way out. The negate field
 * keeps that choice across a suspension, so the resumed label 1 path undoes the same sign.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatNegateSuspendLambda(val owner: FloatNegateOwner, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Float, Continuation<Any?>?, Any?> {

    var negate = false
    var label = 0
    var value = 0f

    override fun invoke(p1: Float, p2: Continuation<Any?>?): Any? {
        return create(p2, p1).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): FloatNegateSuspendLambda {
        val lambda = FloatNegateSuspendLambda(owner, completion)
        lambda.value = (value as Number).toFloat()
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val node = owner.node
        var outcome = result
        val negate: Boolean
        when (label) {
            0 -> {
                NullChecks.throwOnFailure(outcome)
                var input = value
                // A missing scrollByOffset entry fails at once with an exception, before any call
                // is made.
                val scrollByOffset = (node.config.entries.get(ActionKeys.scrollByOffset) as Function2<Any?, Any?, Any?>?)
                    ?: throw ExceptionFactory.newException(
                        "Required value was null."
                    )
                negate = (node.config.getValue(PropertyKeys.axisRange) as AxisRange).reversed
                if (negate) {
                    input = -input
                }
                // packs x = 0 into the high and the value into the low 32 bits
                val realBits = java.lang.Float.floatToRawIntBits(input)
                val packed = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (realBits.toLong() and 4294967295L)
                val offset = PackedOffset.box(packed)
                this.negate = negate
                this.label = 1
                outcome = scrollByOffset.invoke(offset, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                negate = this.negate
                NullChecks.throwOnFailure(outcome)
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Only the low 32 bits, the value slot of the returned offset, are read back, and the high
        // half is ignored. With reversed true and an input of 5, the action receives -5, and a
        // returned -3 becomes 3.
        val consumedBits = (outcome as PackedOffset).packed and 4294967295L
        return if (negate) -java.lang.Float.intBitsToFloat(consumedBits.toInt()) else java.lang.Float.intBitsToFloat(
            consumedBits.toInt()
        )
    }
}

/*
 * Wraps one velocity value in a three-step suspend pipeline. The owner's dispatcher gets the first
 * claim, the owner then consumes what remains, and the dispatcher gets a second claim afterwards.
 * invokeSuspend is a resumable state machine. Its label records which of the three suspending
 * calls is pending, and input and intermediate carry the values each later step needs across a
 * suspension. invoke builds a fresh instance through create, so every call starts at label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SumSuspendLambda(
    val owner: VelocityHandler,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<VelocityValue, Continuation<Any?>?, Any?> {

    /**
     * Holds the velocity remaining after the pre-dispatch while label is 2, and the velocity left
     * after consume while label is 3.
     */
    var intermediate: Long = 0
    var label: Int = 0
    var input: Long = 0

    override fun invoke(p1: VelocityValue, p2: Continuation<Any?>?): Any? {
        val packed = p1.packed
        return create(p2, VelocityValue.box(packed)).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): SumSuspendLambda {
        val lambda = SumSuspendLambda(owner, completion)
        lambda.input = (value as VelocityValue).packed
        return lambda
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val state = this.label
        var value = p1
        val input: Long
        val remaining: Long
        if (state == 3) {
            val left = this.intermediate
            val start = this.input
            NullChecks.throwOnFailure(value)
            // Resuming after dispatchAfter gives the same total as the end of the method: input
            // minus (left minus the post-dispatch result).
            return VelocityValue.box(VelocityValue.minus(start, VelocityValue.minus(left, (value as VelocityValue).packed)))
        }
        if (state == 2) {
            remaining = this.intermediate
            input = this.input
            NullChecks.throwOnFailure(value)
        } else {
            when (state) {
                0 -> {
                    NullChecks.throwOnFailure(value)
                    input = this.input
                    val dispatcher = owner.dispatcher
                    this.input = input
                    this.label = 1
                    value = dispatcher.dispatchBefore(input, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> {
                    input = this.input
                    NullChecks.throwOnFailure(value)
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // velocity still available after the pre-dispatch
            remaining = VelocityValue.minus(input, (value as VelocityValue).packed)
            this.input = input
            this.intermediate = remaining
            this.label = 2
            value = owner.consume(remaining, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val left = (value as VelocityValue).packed
        val dispatcher = owner.dispatcher
        // What consume actually took is remaining minus left, and both consumed and left are
        // handed to dispatchAfter.
        val consumed = VelocityValue.minus(remaining, left)
        this.input = input
        this.intermediate = left
        this.label = 3
        value = dispatcher.dispatchAfter(consumed, left, this)
        if (value === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // The reported value is input minus whatever is still left after the post-dispatch took
        // its share, so the usage of all three steps is counted.
        return VelocityValue.box(VelocityValue.minus(input, VelocityValue.minus(left, (value as VelocityValue).packed)))
    }
}

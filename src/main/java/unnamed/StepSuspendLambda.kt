/*
 * Adapts a SuspendAction into a three-argument suspend step: it runs block on an input and emits
 * whatever block produces to a Task. invoke starts a fresh instance for each call. The state field
 * moves from 0 (run block) to 1 (block resumed) to 2 (emit resumed).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StepSuspendLambda(
    val block: SuspendAction,
    completion: Continuation<Unit>?,
): SuspendLambdaBase(3, completion), StateCollector {
    var state: Int = 0
    var value: Task? = null
    var input: Any? = null

    /**
     * The argument named state becomes the value field, the Task, not the state field. The second
     * argument becomes input.
     */
    override fun invoke(state: Any?, value: Any?, cont: Continuation<Unit>?): Any? {
        return StepSuspendLambda(block, cont).apply {
            this.value = state as Task
            this.input = value
        }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var task: Task?

        when (this.state) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                task = this.value
                val input = this.input

                // The task stays in a field because a suspension in block leaves this frame, and
                // branch 1 reads it back.
                this.value = task
                this.state = 1

                val produced = this.block.invoke(input, this)

                if (produced === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return finish(task, produced)
            }
            1 -> {
                task = this.value
                CoroutineUtils.throwOnFailure(result)

                // On this path, result is what block produced after resuming.
                return finish(task, result)
            }
            2 -> {
                CoroutineUtils.throwOnFailure(result)

                return Unit
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // Emits the produced value to the collector.
    private fun finish(task: Task?, result: Any?): Any? {
        // The task reference is dropped and step 2 recorded before emitting, so a resume after a
        // suspended emit just returns Unit.
        value = null
        state = 2

        // invoke stores a non-null Task before the first step, so this reference is set on the
        // paths that reach here.
        when (task!!.emit(result, this)) {
            COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED
        }

        return Unit
    }
}

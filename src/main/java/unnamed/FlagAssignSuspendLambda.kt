/*
 * One suspend lambda class with two modes that differ only in which holder field they set: mode 0
 * writes primaryPress and any other mode writes secondaryPress. Each run waits the press delay,
 * emits target to the sink, and only then stores target in the holder. Label 1 marks the pending
 * delay and label 2 the pending emit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlagAssignSuspendLambda(
    val source: InteractionSink,
    val target: PressEvent,
    val holder: PressHolder,
    completion: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, completion), Function2<TaskScope, Continuation<Any?>?, Any?> {

    var label: Int = 0

    override fun invoke(p1: TaskScope, p2: Continuation<Any?>?): Any? {
        return create(p2, p1).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): FlagAssignSuspendLambda {
        // create ignores the passed value and rebuilds with the same collaborators, keeping mode 0
        // as 0 and turning every other mode into 1.
        return when (mode) {
            0 -> FlagAssignSuspendLambda(source, target, holder, completion, 0)
            else -> FlagAssignSuspendLambda(source, target, holder, completion, 1)
        }
    }

    override fun invokeSuspend(p1: Any?): Any? {
        if (mode == 0) {
            when (label) {
                0 -> {
                    NullChecks.throwOnFailure(p1)
                    val delay = TimingDefaults.pressDelay
                    label = 1
                    // If the delay fails, for example through cancellation, throwOnFailure throws
                    // on resume, so nothing is emitted and the holder is left untouched.
                    if (NullChecks.delay(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> NullChecks.throwOnFailure(p1)
                2 -> {
                    NullChecks.throwOnFailure(p1)
                    // This is the resume after the emit: the field is set only once the sink has
                    // accepted the event.
                    holder.primaryPress = target
                    return Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            label = 2
            if (source.emit(target, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            holder.primaryPress = target
            return Unit
        } else {
            when (label) {
                0 -> {
                    NullChecks.throwOnFailure(p1)
                    val delay = TimingDefaults.pressDelay
                    label = 1
                    if (NullChecks.delay(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> NullChecks.throwOnFailure(p1)
                2 -> {
                    NullChecks.throwOnFailure(p1)
                    holder.secondaryPress = target
                    return Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            label = 2
            if (source.emit(target, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            holder.secondaryPress = target
            return Unit
        }
    }
}

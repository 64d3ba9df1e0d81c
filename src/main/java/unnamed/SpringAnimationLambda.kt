/*
 * Runs one of four animations on a ContinuationBody as a restartable suspend block, chosen by
 * mode. Modes 0 and 2 spring owner.animator to 1 and to 0 with the same spring. Mode 1 snaps
 * owner.offsetAnimator to the boxed offsetValue. Any other mode springs offsetAnimator toward that
 * value with a packed two-float threshold. Every branch suspends at most once, and returns Unit
 * after its animation call finishes or resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SpringAnimationLambda(
    val owner: ContinuationBody,
    completion: Continuation<Unit>?,
    val mode: Int,
): SuspendLambdaBase(2, completion), SuspendAction {
    var state: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Unit>?, scope) as SpringAnimationLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        // Modes outside 0 to 2 are copied as 3, which invokeSuspend handles in its else branch.
        return SpringAnimationLambda(
            owner,
            completion,
            when (mode) {
                0, 1, 2 -> mode
                else -> 3
            },
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Read on every entry, resumes included, though only modes 0 and 2 use it.
        val animator = owner.animator
        when(mode) {
            0 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        val cell = 1f
                        val spring = SpringConfig(0.5f, 300.0f, 0.001f)

                        // Step 1 is recorded before animating, so a resume only rethrows a failure
                        // and returns Unit.
                        this.state = 1

                        if (AnimationLoop.animateTo(animator, cell, spring, null, this, 12)
                            === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            1 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        // The snap target is the owner's offsetValue as read at this step, boxed
                        // as a PointValue.
                        val offset = PointValue.box(this.owner.offsetValue)

                        state = 1

                        if (this.owner.offsetAnimator.snapTo(this,
                                offset
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Unlike modes 0, this branch has no return of its own and falls through to
                    // the shared Unit at the end.
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        val cell = 0f
                        val spring = SpringConfig(0.5f, 300.0f, 0.001f)

                        this.state = 1

                        if (AnimationLoop.animateTo(animator, cell, spring, null, this, 12)
                            === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        // Springs the offset animator toward offsetValue instead of snapping as
                        // mode 1 does. Each 1.0f has raw bits 0x3F800000, so the threshold long is
                        // 0x3F8000003F800000. The low half is masked with 0xffffffff so that sign
                        // extension of a negative float could not spill into the high half.
                        val cell = PointValue.box(owner.offsetValue)
                        // Threshold (1, 1), both floats packed into one long.
                        val spring = SpringConfig(
                            0.5f,
                            300.0f,
                            PointValue.box(
                                (1.0f.toRawBits().toLong() shl 32)
                                    or (1.0f.toRawBits().toLong() and 0xffffffffL)
                            ),
                        )

                        state = 1

                        if (AnimationLoop.animateTo(owner.offsetAnimator, cell, spring, null, this, 12)
                            === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }

        return Unit
    }
}

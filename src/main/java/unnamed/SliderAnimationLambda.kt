/*
 * Drives one spring animation on a SliderController as a restartable suspend block, chosen by
 * mode. Mode 0 coerces target into owner.bounds and animates the primary animator. Mode 1 animates
 * the primary animator to the unchanged target, passing an update function bound to the
 * controller. Any other mode animates the secondary animator with a different spring
 * configuration. Each branch suspends at most once, inside AnimationLoop.animateTo, and returns
 * Unit when that call completes or resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SliderAnimationLambda(
    val owner: SliderController,
    val target: Float,
    completion: Continuation<Unit?>?,
    val mode: Int,
): SuspendLambdaBase(2, completion), SuspendAction {
    /**
     * 0 means not yet launched and 1 means the animation call was made; any other value fails.
     */
    var state: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Unit?>?, scope) as SliderAnimationLambda).invokeSuspend(Unit)
    }

    /**
     * Mode values other than 0 and 1 are copied as 2, which invokeSuspend handles in its else
     * branch.
     */
    override fun create(completion: Continuation<Unit?>?, value: Any?): Continuation<Unit?> {
        return SliderAnimationLambda(
            owner,
            target,
            completion,
            when (mode) {
                0, 1 -> mode
                else -> 2
            },
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        // Only this mode coerces the target; modes 1 and 2 pass target unchanged.
                        val cell = RangeUtils.coerceIn(target, owner.bounds)
                        val spring = SpringConfig(1.0f, 1000.0f, 0.001f)

                        // Step 1 is recorded before the call. If animateTo suspends, the resume
                        // only rethrows a failure and then returns Unit.
                        state = 1

                        if (AnimationLoop.animateTo(owner.primaryAnimator, cell, spring, null, this, 12)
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
            1 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)

                        val cell = target
                        val spring = SpringConfig(1.0f, 1000.0f, 0.001f)
                        // Only this mode passes an update function, given the controller as owner;
                        // the other modes pass null.
                        val onUpdate = ContentFunction(2)
                        onUpdate.owner = owner

                        state = 1

                        if (AnimationLoop.animateTo(
                                owner.primaryAnimator,
                                cell,
                                spring,
                                onUpdate,
                                this,
                                4
                            ) === COROUTINE_SUSPENDED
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

                        val cell = target
                        val spring = SpringConfig(0.5f, 300.0f, 0.01f)

                        state = 1

                        // Targets the secondary animator, while modes 0 and 1 use the primary one.
                        if (AnimationLoop.animateTo(owner.secondaryAnimator, cell, spring, null, this, 12)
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

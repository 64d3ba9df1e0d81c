/*
 * Scrolls a distance toward target.value in rounds, and the rounds repeat while the shared running
 * holder ends up true. If snapImmediately is off and the gap is at least maxStep, a round jumps
 * one maxStep and then tweens the animation state the rest of the way. During that tween,
 * FrameBlock and SettleBlock share the holders built here. Otherwise the round scrolls the whole
 * gap at once. Each round then asks ScrollAnimator.awaitSettle whether another round is needed.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class FlingAnimation(
    val target: FloatHolder,
    val animationState: ObjectHolder,
    val optionsRef: ObjectHolder,
    val maxStep: Float,
    val animator: ScrollAnimator,
    val speed: Float,
    val tracker: ScrollTracker
) {
    suspend fun run(scope: ScrollReceiver) {
        val running = BooleanHolder()
        running.value = true
        while (running.value) {
            // The holder is cleared at the top of each round. Only awaitSettle's result, or the
            // SettleBlock that holds the same holder, can set it true again.
            running.value = false
            val remaining = target.value - ((animationState.value as AnimState).valueState.value as Number).toFloat()
            val snapImmediately = (optionsRef.value as ScrollOptions).snapImmediately
            if (!snapImmediately) {
                // A gap smaller than maxStep skips this stepped path and falls through to the
                // single jump below, as snapImmediately does.
                if (!(abs(remaining) < maxStep)) {
                    // Step by at most maxStep, then animate the state toward the target
                    val step = sign(remaining) * maxStep
                    animator.scrollBy(scope, step)
                    val state = animationState.value as AnimState
                    // The state's value moves by the same step that was just scrolled, so the
                    // tween starts from where the jump left off.
                    val stepped = AnimStates.copy(state, (state.valueState.value as Number).toFloat() + step, 0.0f, 30)
                    animationState.value = stepped
                    // Example: the gap is 250, maxStep is 100 and speed is 2. The step is 100,
                    // leaving 150, and 150 / 2 gives a duration of 75. With speed 1 the result,
                    // 150, is capped to 100.
                    var duration = Animations.round(abs(target.value - (stepped.valueState.value as Number).toFloat()) / speed)
                    if (duration > 100) {
                        duration = 100
                    }
                    val current = animationState.value as AnimState
                    val targetValue = target.value
                    val settle = SettleBlock(3)
                    settle.animator = animator
                    settle.optionsRef = optionsRef
                    settle.target = target
                    settle.tracker = tracker
                    settle.running = running
                    val lastValue = FloatHolder()
                    lastValue.value = (current.valueState.value as Number).toFloat()
                    val spec = Animations.tween(duration, Easings.linear, 2)
                    val frame = FrameBlock(6)
                    frame.lastValue = lastValue
                    frame.animator = animator
                    frame.scope = scope
                    frame.settle = settle
                    AnimStateOps.animateTo(current, targetValue, spec, true, frame)
                    // If nothing set running true during the tween, the wait is shortened by the
                    // tween's length. For example, a duration of 30 leaves 50 - 30 = 20.
                    if (!running.value) {
                        running.value = ScrollAnimator.awaitSettle(animator, optionsRef, target, tracker, animationState, 50L - duration) as Boolean
                    }
                    continue
                }
            }
            // The whole remaining gap is scrolled in one call, then awaitSettle, given 50, decides
            // whether the loop goes round again.
            animator.scrollBy(scope, remaining)
            running.value = ScrollAnimator.awaitSettle(animator, optionsRef, target, tracker, animationState, 50L) as Boolean
        }
    }
}

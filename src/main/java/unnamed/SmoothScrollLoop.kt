/*
 * Moves a scroll target toward the value in start, in passes that repeat while the shared running
 * flag ends a pass true. Each pass measures the gap between start and the current animated value.
 * Past the threshold, it applies a chunk and runs a frame animation through a channel sized by the
 * remaining distance.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class SmoothScrollLoop(
    private val start: FloatRef,
    private val state: StateHolder,
    private val config: StateHolder,
    private val threshold: Float,
    private val animator: Animator2,
    private val step: Float,
    private val spec: MotionSpec
) {
    suspend fun run(scope: ScrollTarget) {
        val running = BooleanRef()
        running.value = true
        while (running.value) {
            // Cleared first, so the loop stops unless a later step in this pass sets it true
            // again.
            running.value = false
            val delta = start.value - (state.value as AnimatedValue).valueState.value
            val immediate = (config.value as ScrollConfig).immediate
            // Small gaps are applied at once; larger ones are animated in chunks of at most the threshold.
            if (immediate || (abs(delta) < threshold)) {
                animator.applyDelta(scope, delta)
                running.value = animator.animateFrames(config, start, spec, state, 50L)
            } else {
                // Example: start 500, current 100, threshold 200 gives a delta of 400, so the
                // chunk is 200.
                val chunk = (sign(delta) * threshold)
                animator.applyDelta(scope, chunk)
                val animated = state.value as AnimatedValue
                // Continuing the example, the target is 300.
                val target = animated.valueState.value + chunk
                val moved = withValue(animated, target, 0.0f, 30)
                state.value = moved
                // With a step of 10, the remaining 200 gives 20 frames. The count is capped at
                // 100.
                val frames = floatToInt(abs(start.value - moved.valueState.value) / step).coerceAtMost(100)
                val current = state.value as AnimatedValue
                val goal = start.value
                val progress = FloatRef()
                progress.value = current.valueState.value
                val channel = createChannel(frames, ChannelDefaults.DEFAULT, 2)
                val animCtx = AnimationContext(3)
                animCtx.animator = animator
                animCtx.config = config
                animCtx.start = start
                animCtx.spec = spec
                // The running flag travels inside animCtx, so the outer loop sees its value after
                // runAnimation returns.
                animCtx.running = running
                val flow = FlowContext(6)
                flow.value = progress
                flow.animator = animator
                flow.scope = scope
                flow.context = animCtx
                runAnimation(current, goal, channel, true, flow)
                if (!running.value) {
                    // Passes 50 minus the frames already used, so 20 frames leaves 30.
                    running.value = animator.animateFrames(config, start, spec, state, 50L - frames)
                }
            }
        }
    }
}

/*
 * Runs one of seven animations on the owner, chosen by caseIndex. It takes position to 0, alpha to
 * 1 or 0, or innerScale or outerScale up to 1.3928572 or back to 1. Each case has its own Spec,
 * and every case passes the same last two arguments to AnimationLoop.animate.
 */
package unnamed

class AnimationRunner(val caseIndex: Int, val owner: Animator) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                AnimationLoop.animate(owner.position, 0.0f, Spec(0.5f, 300.0f, 0.01f), null, 12)
            }
            1 -> {
                AnimationLoop.animate(owner.alpha, 1.0f, Spec(1.0f, 1000.0f, 0.001f), null, 12)
            }
            2 -> {
                AnimationLoop.animate(owner.innerScale, 1.3928572f, Spec(0.6f, 250.0f, 0.001f), null, 12)
            }
            3 -> {
                AnimationLoop.animate(owner.outerScale, 1.3928572f, Spec(0.7f, 250.0f, 0.001f), null, 12)
            }
            4 -> {
                AnimationLoop.animate(owner.alpha, 0.0f, Spec(1.0f, 1000.0f, 0.001f), null, 12)
            }
            5 -> {
                AnimationLoop.animate(owner.innerScale, 1.0f, Spec(0.6f, 250.0f, 0.001f), null, 12)
            }
            else -> {
                // Every caseIndex outside 0 to 5, negatives included, ends up here and returns
                // outerScale to 1.
                AnimationLoop.animate(owner.outerScale, 1.0f, Spec(0.7f, 250.0f, 0.001f), null, 12)
            }
        }
    }
}

/*
 * Runs one float animation chosen by tag: 0 springs the primary animatable to the target clamped
 * to bounds, and any other tag above 1 springs the secondary one.
 */
package unnamed

class AnimateFloatSuspend(
    val tag: Int,
    val anim: AnimatedFloatOwner,
    val targetVal: Float,
) {
    suspend operator fun invoke(scope: ScopeValue) {
        when (tag) {
            0 -> {
                anim.primaryAnim.animateTo(clamp(targetVal, anim.bounds), SpringSpec(1f, 1000f, 0.001f))
            }
            1 -> {
                // Tag 1 targets the unclamped value and passes a FloatLambda block whose owner is
                // anim.
                anim.primaryAnim.animateTo(targetVal, SpringSpec(1f, 1000f, 0.001f), block = FloatLambda(2).apply { owner = anim }
                )
            }
            else -> {
                anim.secondaryAnim.animateTo(targetVal, SpringSpec(0.5f, 300f, 0.01f))
            }
        }
    }
}

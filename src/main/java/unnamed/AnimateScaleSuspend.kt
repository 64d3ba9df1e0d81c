/*
 * Runs one animation step on the holder's scale or offset animatable, chosen by tag: 0 springs
 * scale to visible, 2 springs it to hidden, 1 snaps the offset to its target, and any other tag
 * springs the offset there.
 */
package unnamed

class AnimateScaleSuspend(
    val tag: Int,
    val target: AnimatedValueHolder,
) {

    private suspend fun dispatch() {
        val scaleAnim = target.scaleAnim
        val offsetAnim = target.offsetAnim
        when (tag) {
            0 -> scaleAnim.animateTo(SCALE_VISIBLE, SpringSpec(0.5f, 300f, 0.001f))
            // Snapping jumps straight to the target with no spring, unlike the offset branch
            // below.
            1 -> offsetAnim.snapTo(target.targetOffset)
            2 -> scaleAnim.animateTo(SCALE_HIDDEN, SpringSpec(0.5f, 300f, 0.001f))
            else -> {
                // Visibility threshold of 1 on both axes, packed as two floats
                val threshold = AnimationVector(
                    (1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL)
                )
                // Same spring settings as the scale branches, but with the packed two-axis
                // threshold in place of a single float.
                val spec = SpringSpec(0.5f, 300f, threshold)
                offsetAnim.animateTo(target.targetOffset, spec)
            }
        }
    }

    suspend operator fun invoke(scope: ScopeValue) = dispatch()

    private companion object {
        const val SCALE_HIDDEN = 0f
        const val SCALE_VISIBLE = 1f
    }
}

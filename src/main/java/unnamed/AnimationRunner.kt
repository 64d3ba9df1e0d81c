package unnamed

class AnimationRunner(val caseIndex: Int, val owner: Animator) {
    suspend fun run() {
        // Cases 1–3 raise alpha to 1 and both scales to the same enlarged target. Cases 4, 5 and
        // the default return alpha to 0 and the scales to 1. Any other caseIndex runs the default.
        when (caseIndex) {
            0 -> {
                val g = owner.position
                AnimationLoop.animate(g, 0.0f, Spec(0.5f, 300.0f, 0.01f), null, 12)
            }
            1 -> {
                val h1 = owner.alpha
                AnimationLoop.animate(h1, 1.0f, Spec(1.0f, 1000.0f, 0.001f), null, 12)
            }
            2 -> {
                val i1 = owner.innerScale
                AnimationLoop.animate(i1, 1.3928572f, Spec(0.6f, 250.0f, 0.001f), null, 12)
            }
            3 -> {
                val j1 = owner.outerScale
                AnimationLoop.animate(j1, 1.3928572f, Spec(0.7f, 250.0f, 0.001f), null, 12)
            }
            4 -> {
                val h1 = owner.alpha
                AnimationLoop.animate(h1, 0.0f, Spec(1.0f, 1000.0f, 0.001f), null, 12)
            }
            5 -> {
                val i1 = owner.innerScale
                AnimationLoop.animate(i1, 1.0f, Spec(0.6f, 250.0f, 0.001f), null, 12)
            }
            else -> {
                val j1 = owner.outerScale
                AnimationLoop.animate(j1, 1.0f, Spec(0.7f, 250.0f, 0.001f), null, 12)
            }
        }
    }
}

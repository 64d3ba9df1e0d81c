/*
 * Animates the host to a value chosen by kind: 1 for kind 0, 0 for kinds 1 and 2, and 20
 * otherwise.
 */
package unnamed

class FloatStepContinuation(private val kind: Int, private val host: AnimatedHost, private val target: MotionSettings) {
    suspend fun run() {
        val v = when (kind) {
            0 -> 1.0f
            1 -> 0.0f
            2 -> 0.0f
            else -> 20.0f
        }
        host.animateTo(v, target)
    }
}

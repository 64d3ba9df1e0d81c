/*
 * Invokes the delegate, and every kind value makes that same call.
 */
package unnamed

class DelegatingContinuation(private val kind: Int, private val delegate: ClickAction) {
    suspend fun run() {
        when (kind) {
            0 -> { delegate.invoke() }
            else -> { delegate.invoke() }
        }
    }
}

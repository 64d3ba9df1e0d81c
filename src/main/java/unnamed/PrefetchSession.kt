/*
 * Waits for the session to become ready, then reads its current text and packed range. It runs a
 * CoroutineTask in the target's context only when the text is non-empty, the range is not
 * collapsed and a target exists. finished is set after any path that does not throw.
 */
package unnamed

class PrefetchSession(val session: TaskSource) {
    suspend fun run() {
        session.awaitReady()
        val entry = session.currentEntry()
        if (entry != null) {
            val text = entry.first as String
            val range = (entry.second as Flag2).packedValue
            val target = session.target
            if (target != null) {
                if (!(text.isEmpty() || Flag2.isCollapsed(range))) {
                    val task = CoroutineTask(range, null, target, text)
                    val block = CoroutineTask2(target, task, null, 10)
                    CoroutineRunner.runWithContext(target.context, block)
                }
            }
        }
        session.finished = true
    }
}

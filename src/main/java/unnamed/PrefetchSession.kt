package unnamed

class PrefetchSession(val session: TaskSource) {
    /**
     * A task starts only for a non-empty name with a non-collapsed flag and a target present.
     * finished is set even when nothing starts, but not if runWithContext throws.
     */
    suspend fun run() {
        session.awaitReady()
        val j = session.currentEntry()
        if (j != null) {
            val d = j.first as String
            val a1 = (j.second as Flag2).packedValue
            val i1 = session.target
            if (i1 != null) {
                if (!(d.isEmpty() || Flag2.isCollapsed(a1))) {
                    val k1 = CoroutineTask(a1, null, i1, d)
                    val k0 = CoroutineTask2(i1, k1, null, 10)
                    CoroutineRunner.runWithContext(i1.context, k0)
                }
            }
        }
        session.finished = true
    }
}

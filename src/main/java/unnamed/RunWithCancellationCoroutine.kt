/*
 * Runs an nn block under node.s at tt0.Default, with node.z set to true before the call and
 * cleared afterwards. On success, from either the first run or the label-1 resume, it calls
 * requests.c, clears node.z, passes null to requests.b and clears node.x, in that order. A
 * CancellationException is passed to requests.b itself, and any other Throwable passes null. In
 * both failure cases the flags are then cleared and the exception is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs an [nn] block through the mutex of [node] and always resets the node's running flags afterwards,
 * passing a cancellation on to the node's request queue.
 */
class RunWithCancellationCoroutine(
    @JvmField val node: pn,
    @JvmField val state: iv1,
    @JvmField val config: oe,
    @JvmField val token: Long,
    continuation: co?,
) : qm1(2, continuation), v40 {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun h(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as lp?
        return (p(completion as co?, coroutineScope) as RunWithCancellationCoroutine).r(bv1.a)
    }

    override fun p(completion: co?, value: Any?): co {
        val config = this.config
        val token = this.token
        val coroutine = RunWithCancellationCoroutine(node, state, config, token, completion)
        coroutine.scope = value
        return coroutine
    }

    public override fun r(result: Any?): Any? {
        val node = this.node
        val requests = node.w
        val suspended = mp.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                wa.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                tl.O(result)
                requests.c()
            } catch (e: CancellationException) {
                node.z = false
                requests.b(e)
                node.x = false
                throw e
            } catch (e: Throwable) {
                node.z = false
                requests.b(null)
                node.x = false
                throw e
            }
        } else {
            tl.O(result)
            // The job comes from the scope captured by p, so scope must be a non-null lp when
            // label is 0; this step sits outside the try, so a failure here leaves the flags
            // untouched.
            val job = el.q((scope as lp).f())
            try {
                node.z = true
                val mutex = node.s
                val priority = tt0.Default
                val block = nn(state, node, config, token, job, null)
                this.label = 1
                if (mutex.g(priority, block, this) === suspended) {
                    return suspended
                }
                // Inside the try, so an exception from requests.c itself also goes through the
                // catch cleanup and is rethrown.
                requests.c()
            } catch (e: CancellationException) {
                node.z = false
                requests.b(e)
                node.x = false
                throw e
            } catch (e: Throwable) {
                node.z = false
                requests.b(null)
                node.x = false
                throw e
            }
        }
        node.z = false
        requests.b(null)
        node.x = false
        return bv1.a
    }
}

/*
 * Runs each interceptor in chain order, giving each its own new context that carries the same
 * payload.
 */
package unnamed

class ChainRunner {
    lateinit var chain: InterceptorChain
    suspend fun runChain(payload: Payload) {
        val items = chain.items; val count = chain.size
        for (i in 0 until count) { val interceptor = items[i] as Interceptor; val context = InvocationContext(5); context.payload = payload; intercept(interceptor, context) }
    }
}

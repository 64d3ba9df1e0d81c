/*
 * Suspends until the producer's produce call finishes and adds nothing.
 */
package unnamed

suspend fun delegateProducer(producer: SuspendProducer) {
    producer.produce()
}

/*
 * Runs coroutine work in structured scopes: runLatest launches processLatest for each received
 * action, and runMutation swaps in a new Mutation, cancels the one it replaced, and runs the
 * action under the repository lock.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun <T> runLatest(flow: ReceiveChannel<T>, payload: ActionPayload, useCase: MutableState<*>, repository: MutableState<*>) {
    coroutineScope {
        for (action in flow) {
            // Prefer the newest value that is already waiting in the channel
            val latest = flow.tryReceive().getOrNull() ?: action
            launch { processLatest(latest, payload, useCase, repository) }
        }
    }
}

internal suspend fun <R> runMutation(repository: Repository, action: suspend () -> R): R = coroutineScope {
    val mutation = Mutation()
    // The Job is stored so that a later runMutation can cancel this scope.
    mutation.scopeReference = coroutineContext[Job]!!

    val state = repository.mutationJob

    var previous: Mutation?
    do {
        previous = state.get()
        if (previous != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
    } while (!state.compareAndSet(previous, mutation))

    // Interrupt the mutation that was running before this one
    if (previous != null) {
        previous.scopeReference.cancel(MutationCanceled("Mutation interrupted"))
    }

    val job = repository.jobReference
    // The lock keeps actions serial, so a new action waits until the cancelled one has left its
    // finally block.
    job.withLock {
        // The compareAndSet in finally clears the slot only when no newer mutation has replaced
        // this one.
        try {
            action()
        } finally {
            state.compareAndSet(mutation, null) // Remove the mutation once it has finished, successfully or not
        }
    }
}

/*
 * Starts a coroutine in the receiver scope that invokes the use case with the repository, either
 * directly or wrapped in CallbackAdapter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.launchWithAdapter(useCase: UseCase, repository: ActionRepository) {
    launch { useCase.invoke(CallbackAdapter(repository)) }
}

private fun CoroutineScope.launch(useCase: UseCase, repository: ActionRepository) {
    launch { useCase.invoke(repository) }
}

/*
 * Holds scope, flow, collector and action and forwards them with each input to collectFlow.
 */
package unnamed

class CollectFlowSuspend(
    val scope: ScopeValue,
    val flow: FlowState,
    val collector: ComposeLambda,
    val action: ClickAction,
) {
    suspend fun invoke(input: FlowInput) {
        collectFlow(input, scope, flow, collector, action)
    }
}

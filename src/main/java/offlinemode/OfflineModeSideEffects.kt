package offlinemode

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import connectivity.ConnectionState2
import redux.Middleware
import redux.ReduxAction

/**
 * Settles offline mode once, when the first connectivity reading arrives: a start without a network
 * runs on the offline content (FendaDexTabs.OfflineMode); the home tabs wait for this.
 */
class OfflineModeSideEffects(
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineStateWithCases(
            isInState = { it.offlineModeState is OfflineModeState.Initial && it.connectionState is ConnectionState2.Available },
            name = "loadOfflineModeOnFirstConnectionState",
        ) {
            addUnordered { state ->
                val connectionState = state.connectionState as? ConnectionState2.Available ?: return@addUnordered
                actionDispatcher.dispatch(OfflineModeAction.Loaded(isOfflineMode = !connectionState.isConnectionAvailable))
            }
        }
    }
}

package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SelectEndpointSideEffect(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<DebugPanelAction.ApplyCustomHosts, GlobalState, ReduxAction> {
    /**
     * Bound to DebugPanelAction.ApplyCustomHosts; the four hosts go on in the action's order.
     */
    override suspend fun reduce(action: DebugPanelAction.ApplyCustomHosts, state: GlobalState) {
        sideEffects.debugPanelMiddleware.applyCustomHosts(action.restHost, action.graphQlHost, action.webAppHost, action.storeHost)
    }
}

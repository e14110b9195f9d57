/*
 * Answers a LoadCustomHosts action by calling the middleware's loadCustomHosts. The reducer
 * returns the state unchanged for this action, so the loading happens here.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class LoadCustomHostsHandler<InputState, S, A>(
    private val effects: DebugPanelSideEffects,
) : ReduceHandler<DebugPanelAction.LoadCustomHosts, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: DebugPanelAction.LoadCustomHosts,
        state: GlobalState,
    ) {
        effects.debugPanelMiddleware.loadCustomHosts()
    }
}

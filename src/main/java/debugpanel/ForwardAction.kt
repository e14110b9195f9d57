/*
 * Reduces an OpenDebugPanel action by asking the middleware to open the panel on the action's
 * feature, without reading the state.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ForwardAction(private val owner: DebugPanelSideEffects) : ReduceHandler<DebugPanelAction.OpenDebugPanel, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DebugPanelAction.OpenDebugPanel, state: GlobalState) {
        owner.debugPanelMiddleware.openDebugPanel(feature = action.feature)
    }
}

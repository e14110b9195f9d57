/*
 * Reduces a ChangeLeakCanaryConfig action by passing its enable flag to the middleware as the
 * debug panel's availability; it never reads the state.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ClearAction(private val owner: DebugPanelSideEffects) : ReduceHandler<DebugPanelAction.ChangeLeakCanaryConfig, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DebugPanelAction.ChangeLeakCanaryConfig, state: GlobalState) {
        owner.debugPanelMiddleware.setDebugPanelAvailable(isAvailable = action.enable)
    }
}

/*
 * Reduces a SaveStateSnapshot action by handing the current global state, not the action, to the
 * middleware's snapshot handler.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class RefreshAction(private val owner: DebugPanelSideEffects) : ReduceHandler<DebugPanelAction.SaveStateSnapshot, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DebugPanelAction.SaveStateSnapshot, state: GlobalState) {
        owner.debugPanelMiddleware.handleStateSnapshot(state = state)
    }
}

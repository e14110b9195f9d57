package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshAction(private val owner: DebugPanelSideEffects) : ReduceHandler<GlobalState, GlobalState, DebugPanelAction.SaveStateSnapshot> {
    override suspend fun reduce(action: DebugPanelAction.SaveStateSnapshot, state: GlobalState) {
        // The snapshot comes from the state that is current when this action is reduced.
        owner.debugPanelMiddleware.handleStateSnapshot(state = state)
    }
}

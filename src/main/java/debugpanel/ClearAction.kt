package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearAction(private val owner: DebugPanelSideEffects) : ReduceHandler<GlobalState, GlobalState, DebugPanelAction.ChangeLeakCanaryConfig> {
    override suspend fun reduce(action: DebugPanelAction.ChangeLeakCanaryConfig, state: GlobalState) {
        // The action's enable flag sets debug panel availability; the state is ignored.
        owner.debugPanelMiddleware.setDebugPanelAvailable(isAvailable = action.enable)
    }
}

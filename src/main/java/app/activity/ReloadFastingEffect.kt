package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ReloadFastingEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.LaunchFastingFlow, GlobalState, FastingState, ReduxAction> {
    /**
     * Forwards the action without reading the state.
     */
    override suspend fun reduce(action: FastingAction.LaunchFastingFlow, state: GlobalState) {
        store.fastingCoreMiddleware.launchFastingFlow()
    }
}

package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class OpenFastingHistoryEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.OpenFastingHistory, GlobalState, ReduxAction> {
    /**
     * Registered by the store; no middleware call answers it.
     */
    override suspend fun reduce(action: FastingAction.OpenFastingHistory, state: GlobalState) {
        // Nothing in the fasting middlewares takes this action yet.
    }
}

package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingSettingsChangedEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.FastingSettingsChanged, GlobalState, ReduxAction> {
    /**
     * Registered by the store; no middleware call answers it.
     */
    override suspend fun reduce(action: FastingAction.FastingSettingsChanged, state: GlobalState) {
        // Nothing in the fasting middlewares takes this action yet.
    }
}

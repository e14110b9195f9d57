package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingAlarmHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.TryProduceFastingTick, GlobalState, ReduxAction> {
    /**
     * Passes the current fasting state, which produces a tick only for an ongoing fast or eating window.
     */
    override suspend fun reduce(action: FastingAction.TryProduceFastingTick, state: GlobalState) {
        store.fastingCoreMiddleware.restoreState(state.fastingState)
    }
}

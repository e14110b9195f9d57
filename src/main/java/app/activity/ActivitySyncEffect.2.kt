/*
 * Handles RequestPhaseRefresh by asking the core fasting middleware for a phase refresh; neither
 * the action's fields nor the global state are read.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ActivitySyncEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.RequestPhaseRefresh, GlobalState, FastingState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.RequestPhaseRefresh, state: GlobalState) {
        store.fastingCoreMiddleware.requestPhaseRefresh()
    }
}

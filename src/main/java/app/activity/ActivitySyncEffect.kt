/*
 * On each RequestPhaseRefresh action, hands the current global fasting state to the fasting
 * store's middleware to sync.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ActivitySyncEffect(
    private val activityGateway: FastingFlowStore
): ReduceHandler<FastingAction.RequestPhaseRefresh, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: FastingAction.RequestPhaseRefresh,
        state: GlobalState
    ) {
        // Only the state is read here; the action's own fields are unused.
        activityGateway.fastingCoreMiddleware.syncState(state.fastingState)
    }
}

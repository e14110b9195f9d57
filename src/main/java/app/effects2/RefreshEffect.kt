/*
 * Handles the OpenHeartRateStatsDashboard action by calling showSleepEmptyState on the bracelet
 * user-interaction middleware of the owning BraceletSideEffects.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenHeartRateStatsDashboard, GlobalState, ReduxAction> {
    /**
     * No field of the action or the global state is read, so every dispatch makes the same call.
     */
    override suspend fun reduce(action: BraceletsScreenAction.OpenHeartRateStatsDashboard, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.showSleepEmptyState()
    }
}

package app.effects2

import analytics.bracelet.BraceletsScreenAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * OpenStepsStatsDashboard calls refreshSleepData; nothing from the action or global state is
 * passed.
 */
internal class ResetEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenStepsStatsDashboard, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenStepsStatsDashboard, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.refreshSleepData()
    }
}

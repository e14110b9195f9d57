package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.OpenStepData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.OpenStepData, state: GlobalState) {
        // Throws ClassCastException if this is registered for any action other than OpenStepData.
        action as ManualDataAction.OpenStepData
        state as GlobalState
        owner.bandStatsDashboardMiddleware.showStepStatistics(action.statisticsCallSource)
    }
}

package app.effects2

import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        // Throws ClassCastException if this is registered for any action other than OpenStepData.
        action as ManualDataAction.OpenStepData
        state as GlobalState
        owner.bandStatsDashboardMiddleware.openStepData(action.statisticsCallSource)
    }
}

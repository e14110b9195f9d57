package app.effects2

import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    ManualDataAction.UpdateManualStepDataPoint,
    GlobalState,
    > {
    override suspend fun reduce(
        action: ManualDataAction.UpdateManualStepDataPoint,
        state: GlobalState
    ) {
        // The middleware gets the action's fields plus the HRV settings from state, with
        // statsSource last.
        owner.manualDataMiddleware.updateManualStepDataPoint(
            action.originalDataPoint,
            action.hour,
            action.minute,
            action.date,
            action.steps,
            action.source,
            state.healthMetricsState.hrvState.settings,
            action.statsSource
        )
    }
}

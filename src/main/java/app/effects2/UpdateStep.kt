/*
 * Updates a manually entered steps data point. The action's original point, hour, minute, date,
 * steps and source go to updateStepsDataPoint, followed by the current steps metrics state and
 * finally the action's stats source.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.UpdateManualStepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.UpdateManualStepDataPoint, state: GlobalState) {
        owner.bandStatsDashboardMiddleware.updateStepsDataPoint(
            action.originalDataPoint,
            action.hour,
            action.minute,
            action.date,
            action.steps,
            action.source,
            state.healthMetricsState.localMetricsState.stepsMetricsState,
            action.statsSource
        )
    }
}

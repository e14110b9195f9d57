/*
 * Opening the edit view for a steps data point triggers saveSteps on the band stats dashboard
 * middleware, using the action's data point ids, source and stats source. The state is not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class HealthRecordSaveEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<ManualDataAction.OpenEditStepsDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.OpenEditStepsDataPoint, state: GlobalState) {
        action.let {
            state.run {
                hrvFeature.bandStatsDashboardMiddleware.saveSteps(action.dataPointIds, action.source, action.statsSource)
            }
        }
    }
}

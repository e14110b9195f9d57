/*
 * When deletion of a manual step data point is confirmed, asks the band stats dashboard middleware
 * to load step statistics for that data point and its stats source. The global state is not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class BandSyncFetchEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<ManualDataAction.DeleteManualStepDataPointConfirmed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.DeleteManualStepDataPointConfirmed, state: GlobalState) {
        action.let {
            state.run {
                feature.bandStatsDashboardMiddleware.loadStepStatistics(action.dataPoint, action.statsSource)
            }
        }
    }
}

/*
 * When deleting a manual step data point is clicked, hides the step statistics for the action's
 * stats source through the band stats dashboard middleware. The data point itself is not passed.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class HardwareSyncEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<ManualDataAction.DeleteManualStepDataPointClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.DeleteManualStepDataPointClicked, state: GlobalState) {
        (action as ManualDataAction.DeleteManualStepDataPointClicked).let {
            (state as GlobalState).run {
                hrvFeature.bandStatsDashboardMiddleware.hideStepStatistics(action.statsSource)
            }
        }
    }
}

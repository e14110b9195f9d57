/*
 * Two reduce handlers that forward bracelet screen actions to BraceletSideEffects middlewares:
 * ClearEffect opens step statistics and ClearEffect2 reports that the dashboard stopped.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import analytics.bracelet.BraceletScreenEvent

internal class ClearEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.OpenStepData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.OpenStepData, state: GlobalState) {
        action as ManualDataAction.OpenStepData
        state as GlobalState
        // Only the action's statisticsCallSource is passed on; the state is not read.
        owner.bandStatsDashboardMiddleware.showStepStatistics(action.statisticsCallSource)
    }
}

internal class ClearEffect2<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.MyBandErrorSnackBarShowed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.MyBandErrorSnackBarShowed, state: GlobalState) {
        // The snack bar event triggers onDashboardStopped with no arguments; neither the action
        // nor the state is read.
        owner.braceletsUserInteractionsMiddleware.onDashboardStopped()
    }
}

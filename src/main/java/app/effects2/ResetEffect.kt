/*
 * Two reduce handlers that forward bracelet screen actions to braceletsUserInteractionsMiddleware:
 * ShowFindBandDialog opens the find-band dialog, and OpenStepsStatsDashboard calls
 * refreshSleepData.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.ShowFindBandDialog, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.ShowFindBandDialog, state: GlobalState) {
        (action as BraceletsScreenAction.ShowFindBandDialog)
        state as GlobalState
        // No data from the action or the state is passed on.
        owner.braceletsUserInteractionsMiddleware.showFindBandDialog()
    }
}

internal class OpenStepsStatsResetEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenStepsStatsDashboard, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenStepsStatsDashboard, state: GlobalState) {
        // Calls refreshSleepData with no arguments; the action and the state are ignored.
        owner.braceletsUserInteractionsMiddleware.refreshSleepData()
    }
}

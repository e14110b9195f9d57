/*
 * On a weekly sleep score chart click, forwards the action's payload and then its source to
 * showSleepWeeklyScore on the owner's user-interactions middleware. The global state is not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveSelectionStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.WeeklySleepScoreChartClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.WeeklySleepScoreChartClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.showSleepWeeklyScore(action.payload, action.source)
    }
}

/*
 * Reduce handler that reports a click on sleep stages info to braceletsUserInteractionsMiddleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.SleepStagesInfoClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.SleepStagesInfoClicked, state: GlobalState) {
        (action as BraceletScreenEvent.SleepStagesInfoClicked)
        state as GlobalState
        // Forwards the chart type and source from the action; nothing is read from the state.
        owner.braceletsUserInteractionsMiddleware.onSleepStagesInfoClicked(action.chartType, action.source)
    }
}

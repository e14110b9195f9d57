/*
 * On a sleep insight click, asks the user interactions middleware for sleep data, passing the
 * action's flipped flag, insight text and source in that order.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SetPreferenceStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.SleepInsightClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.SleepInsightClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onSleepDataRequested(action.isFlipped, action.insightText, action.source)
    }
}

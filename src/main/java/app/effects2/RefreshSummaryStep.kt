/*
 * Reports a stats screen view to the bracelets user interactions middleware, forwarding the screen
 * and source from the action in that order; global state is unused.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshSummaryStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.StatsScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.StatsScreenViewed, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onStatsScreenViewed(action.screen, action.source)
    }
}

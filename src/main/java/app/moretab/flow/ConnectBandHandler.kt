/*
 * Forwards StatisticsScreenAction.RefreshStatistics to statisticsEffects.refreshStatistics, so
 * swipe-triggered and other refreshes reach the same effect call, told apart only by
 * swipeTriggered and source.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class ConnectBandHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.RefreshStatistics, GlobalState, ReduxAction> {

    /**
     * GlobalState is not read here; the action alone decides the call.
     */
    override suspend fun reduce(
        action: StatisticsScreenAction.RefreshStatistics,
        state: GlobalState,
    ) {
        // Whether a swipe triggered the refresh and its source are forwarded unchanged.
        handler.statisticsEffects.refreshStatistics(
            swipeTriggered = action.swipeTriggered,
            source = action.source
        )
    }
}

package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction

class ConnectBandHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.RefreshStatistics, GlobalState> {

    override suspend fun reduce(
        action: StatisticsScreenAction.RefreshStatistics,
        state: GlobalState,
    ) {
        // A swipe-triggered refresh is passed as silentRefresh, so swipes refresh silently. The
        // source is forwarded unchanged.
        handler.statisticsEffects.refreshStatistics(
            silentRefresh = action.swipeTriggered,
            refreshSource = action.source
        )
    }
}

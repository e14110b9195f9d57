/*
 * When the statistics screen is opened, asks statisticsEffects to load statistics for the user's
 * properties state taken from GlobalState.userState; nothing from the action itself is read.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class BraceletStatusHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.ScreenOpened, GlobalState, ReduxAction> {

    override suspend fun reduce(action: StatisticsScreenAction.ScreenOpened, state: GlobalState) {
        handler.statisticsEffects.loadStatistics(state.userState.userPropertiesState)
    }
}

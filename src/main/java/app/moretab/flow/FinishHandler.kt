/*
 * Reacts to StatisticsScreenAction.StressLevelCompactBlockClicked by calling effects.finish; like
 * the other compact-block handlers here it reads neither the action's fields nor GlobalState.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class FinishHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.StressLevelCompactBlockClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.StressLevelCompactBlockClicked,
        state: GlobalState,
    ) {
        handler.effects.finish()
    }
}

/*
 * Reacts to StatisticsScreenAction.SleepScoreCompactBlockClicked by calling effects.showMoreTab;
 * the handler is stateless, reads neither the action nor GlobalState, and returns no new state.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class ShowMoreTabHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.SleepScoreCompactBlockClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.SleepScoreCompactBlockClicked,
        state: GlobalState,
    ) {
        handler.effects.showMoreTab()
    }
}

/*
 * Reacts to StatisticsScreenAction.OpenWeightHistory by calling effects.openAddWeight with the
 * action's source; nothing is read from GlobalState and no new state is produced.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class AddWeightStartedHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.OpenWeightHistory, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.OpenWeightHistory,
        state: GlobalState,
    ) {
        handler.effects.openAddWeight(action.source)
    }
}

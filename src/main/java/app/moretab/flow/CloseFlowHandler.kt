/*
 * Reacts to StatisticsScreenAction.TimeAsleepCompactBlockClicked by calling effects.closeFlow,
 * ignoring the action's contents and GlobalState; the handler keeps no state of its own.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class CloseFlowHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.TimeAsleepCompactBlockClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.TimeAsleepCompactBlockClicked,
        state: GlobalState,
    ) {
        handler.effects.closeFlow()
    }
}

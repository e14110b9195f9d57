/*
 * Routes StatisticsScreenAction.BackClicked to effects.onBack, so back from the statistics screen
 * takes the same path as FlowAction.BackClicked; neither action nor state is inspected.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class BackPressedHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: StatisticsScreenAction.BackClicked, state: GlobalState) {
        handler.effects.onBack()
    }
}

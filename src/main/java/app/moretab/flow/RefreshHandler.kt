/*
 * Reacts to StatisticsScreenAction.TrackCustomActivityClicked by calling effects.refresh; nothing
 * from the action or GlobalState is passed, so every such click produces the same call.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class RefreshHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.TrackCustomActivityClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.TrackCustomActivityClicked,
        state: GlobalState,
    ) {
        handler.effects.refresh()
    }
}

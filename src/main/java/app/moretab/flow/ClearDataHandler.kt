/*
 * Reacts to StatisticsScreenAction.HeartRateCompactBlockClicked by calling effects.resetFlow; the
 * click's payload and GlobalState play no part in the call, and no new state is produced.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class ClearDataHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.HeartRateCompactBlockClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.HeartRateCompactBlockClicked,
        state: GlobalState,
    ) {
        handler.effects.resetFlow()
    }
}

/*
 * Reacts to StatisticsScreenAction.OpenWeightLogging by forwarding its addWeightSource to
 * effects.trackAddWeightTap; the handler only triggers that side effect and reads nothing from
 * GlobalState.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class AddWeightTrackedHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.OpenWeightLogging, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.OpenWeightLogging,
        state: GlobalState,
    ) {
        handler.effects.trackAddWeightTap(action.addWeightSource)
    }
}

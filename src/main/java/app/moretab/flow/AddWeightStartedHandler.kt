package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction

class AddWeightStartedHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.OpenWeightHistory, GlobalState> {

    override suspend fun reduce(
        action: StatisticsScreenAction.OpenWeightHistory,
        state: GlobalState,
    ) {
        // Opening weight history routes to openAddWeight with the action's source. State is not
        // read.
        handler.effects.openAddWeight(action.source)
    }
}

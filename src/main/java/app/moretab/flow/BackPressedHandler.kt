package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction

class BackPressedHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.BackClicked, GlobalState> {

    /**
     * The statistics screen's back click shares onBack with FlowAction.BackClicked.
     */
    override suspend fun reduce(action: StatisticsScreenAction.BackClicked, state: GlobalState) {
        handler.effects.onBack()
    }
}

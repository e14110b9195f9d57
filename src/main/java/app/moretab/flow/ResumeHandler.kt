package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction

class ResumeHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.StepsCompactBlockClicked, GlobalState> {

    override suspend fun reduce(
        action: StatisticsScreenAction.StepsCompactBlockClicked,
        state: GlobalState,
    ) {
        // Steps compact block clicks call onResume. The action and state are not read.
        handler.effects.onResume()
    }
}

/*
 * Reacts to StatisticsScreenAction.StepsCompactBlockClicked by calling effects.onResume with no
 * arguments, so the click's details and GlobalState do not influence the effect.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class ResumeHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.StepsCompactBlockClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.StepsCompactBlockClicked,
        state: GlobalState,
    ) {
        handler.effects.onResume()
    }
}

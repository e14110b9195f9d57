/*
 * Logs a weight entered on the statistics screen: the weightKg of
 * StatisticsScreenAction.SendLoggedWeight goes unchanged, with the user's properties state, to
 * statisticsEffects.logWeight; no conversion or validation happens here.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class ProfileDetailsHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.SendLoggedWeight, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StatisticsScreenAction.SendLoggedWeight,
        state: GlobalState,
    ) {
        handler.statisticsEffects.logWeight(state.userState.userPropertiesState, action.weightKg)
    }
}

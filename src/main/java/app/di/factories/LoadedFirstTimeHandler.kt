/*
 * Reacts to HistoryAction.Load by asking the setup's shared nutritionHistoryMiddleware to fetch
 * everything, ignoring both the action and the state.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import healthmetrics.HistoryAction

internal class LoadedFirstTimeHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<HistoryAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: HistoryAction.Load,
        state: GlobalState,
    ) {
        owner.nutritionHistoryMiddleware.fetchAll()
    }
}

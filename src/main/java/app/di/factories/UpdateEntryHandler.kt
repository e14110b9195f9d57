/*
 * Handles HistoryAction.UpdateEntry by handing the updated history entry and its updated dish to
 * the middleware's submitResult, with the current health connection state.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import healthmetrics.HistoryAction

internal class UpdateEntryHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<HistoryAction.UpdateEntry, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: HistoryAction.UpdateEntry,
        state: GlobalState,
    ) {
        // Entry and dish both come from the action; only the connection state is read from the
        // store.
        owner.nutritionHistoryMiddleware.submitResult(
            state = state.healthMetricsState.healthConnectState,
            entry = action.updatedCalorieTrackerHistoryEntry,
            dish = action.updatedCalorieTrackerHistoryEntryDish,
        )
    }
}

/*
 * When a logged dish is reported removed, calls the middleware's restoreSession with the current
 * health connection state.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class NutritionEntryAddHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<CalorieTrackerAction.DishLogAction.RemoveLoggedDishSucceed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLogAction.RemoveLoggedDishSucceed, state: GlobalState,
    ) {
        // The key is the removed history entry's id taken from the action; only the connection
        // state comes from the store.
        owner.nutritionHistoryMiddleware.restoreSession(
            state = state.healthMetricsState.healthConnectState,
            key = action.historyEntry.id,
        )
    }
}

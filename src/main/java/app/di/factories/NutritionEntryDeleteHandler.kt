/*
 * After a dish patch succeeds, forwards the patch request to the middleware's applyChanges along
 * with the health connection and calorie tracker state.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class NutritionEntryDeleteHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<CalorieTrackerAction.DishLogAction.PatchDishesSucceed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLogAction.PatchDishesSucceed, state: GlobalState,
    ) {
        // The action supplies only the request; both state slices are read from the GlobalState
        // passed in with it.
        owner.nutritionHistoryMiddleware.applyChanges(
            request = action.request,
            state = state.healthMetricsState.healthConnectState,
            calorieState = state.calorieTrackerState,
        )
    }
}

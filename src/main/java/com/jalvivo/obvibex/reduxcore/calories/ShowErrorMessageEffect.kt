/*
 * Handles DishAction.UpdateDishFromEditMeal by calling updateDishFromEditMeal on the BraleRo
 * middleware with the action's uniqueDishId and the tracker state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowErrorMessageEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.UpdateDishFromEditMeal, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.UpdateDishFromEditMeal, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishAction.UpdateDishFromEditMeal
            state as GlobalState
            // From this handler, the middleware gets the dish only by its id, alongside the
            // current tracker state.
            calorieTrackerBraleRoMiddleware.updateDishFromEditMeal(
                uniqueDishId = action.uniqueDishId,
                state = state.calorieTrackerState,
            )
        }
    }
}

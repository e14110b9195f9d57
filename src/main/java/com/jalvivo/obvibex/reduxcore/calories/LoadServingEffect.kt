/*
 * Handles RemoveLoggedDish by passing the action's id as the logged dish id, together with the
 * current calorie tracker state, to removeLoggedDish on the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadServingEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishLogAction.RemoveLoggedDish, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLogAction.RemoveLoggedDish,
        state: GlobalState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            removeLoggedDish(
                loggedDishId = action.id,
                calorieTrackerState = state.calorieTrackerState
            )
        }
    }
}

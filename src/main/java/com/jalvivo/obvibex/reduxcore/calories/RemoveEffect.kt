/*
 * Handles LogDishes by passing its mealType and dishPortions, along with the current calorie
 * tracker state, to logDishes on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.LogDishes, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishAction.LogDishes, state: GlobalState) {
        // Meal type and portions come from the action, not from tracker state.
        dependencies.calorieTrackerBraleRoMiddleware.logDishes(
            mealType = action.mealType,
            dishPortions = action.dishPortions,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}

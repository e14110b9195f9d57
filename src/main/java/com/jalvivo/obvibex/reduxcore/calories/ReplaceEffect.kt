/*
 * Handles a meal amount change by forwarding the action's dish and valueModified, in that order,
 * followed by the calorie tracker slice, to onMealAmountChanged.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReplaceEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishAction.MealAmountChanged, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.MealAmountChanged,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onMealAmountChanged(action.dish, action.valueModified, state.calorieTrackerState)

}

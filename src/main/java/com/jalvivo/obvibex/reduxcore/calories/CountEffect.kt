/*
 * Handles FoodScoreInfoClicked by handing the current calorie tracker state to
 * onFoodScoreInfoClicked on foodScoreMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CountEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.FoodScoreInfoClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.FoodScoreInfoClicked, state: GlobalState) {
        // Only the calorie tracker slice of the global state is passed on.
        dependencies.foodScoreMiddleware.onFoodScoreInfoClicked(state.calorieTrackerState)
    }
}

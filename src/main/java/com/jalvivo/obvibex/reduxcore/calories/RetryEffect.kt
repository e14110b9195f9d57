/*
 * Handles AddedFoodCartViewed by passing the current calorie tracker state to
 * onAddedFoodCartViewed on calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RetryEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed, state: GlobalState) {
        // State is read at dispatch time; the action contributes no data.
        dependencies.calorieTrackerMiddleware.onAddedFoodCartViewed(state.calorieTrackerState)
    }
}

/*
 * Handles the add-daily-meal click in the calorie tracker store by passing the clicked meal type
 * to the middleware. It reads nothing from the global state and dispatches nothing itself.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class AddDailyMealClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AddDailyMealClicked, GlobalState, ReduxAction> {
    /**
     * Selects the meal type the daily meal is added to.
     */
    override suspend fun reduce(action: CalorieTrackerAction.AddDailyMealClicked, state: GlobalState) {
        dependencies.calorieTrackerMiddleware.selectMealType(action.mealType)
    }
}

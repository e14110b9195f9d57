/*
 * Forwards a meal-type click from the view to the action dispatcher as an AddDailyMealClicked
 * action carrying that meal type.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapToViewStateMealTypeContinuation(
    private val mapper: CalorieTrackerScreenDependencies,
) {

    suspend operator fun invoke(state: CalorieTrackerViewState.MealTypeClick) {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AddDailyMealClicked(state.mealType))
    }
}

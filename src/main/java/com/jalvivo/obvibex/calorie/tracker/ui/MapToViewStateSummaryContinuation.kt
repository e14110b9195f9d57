/*
 * Forwards a meal-dishes expand toggle from the view to the dispatcher as a
 * MealDishesExpandClicked action, passing the meal type and expanded flag unchanged.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapToViewStateSummaryContinuation(
    private val mapper: CalorieTrackerScreenDependencies,
) {

    suspend operator fun invoke(state: CalorieTrackerViewState.MealDishesExpand) {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.MealDishesExpandClicked(state.mealType, state.isExpanded)
        )
    }
}

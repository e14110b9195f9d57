/*
 * Reports the labels of the given food items as added food, then dispatches a back action.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.FoodItem

class AiSummaryMappingContinuation(
    val mapper: CalorieTrackerSearchViewStateMapper,
    val items: List<FoodItem>
) {
    suspend fun invokeSuspend(enabled: Boolean) {
        // FoodAdded is dispatched before BackClicked, and only each item's label is sent, not the
        // whole item.
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.FoodAdded(items.map { it.label }))
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }

}

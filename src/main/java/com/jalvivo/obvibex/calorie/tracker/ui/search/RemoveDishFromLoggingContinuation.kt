/*
 * Dispatches a request to remove an entry's dish portion from the logging list, tagged as coming
 * from dish search.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.EntryState

class RemoveDishFromLoggingContinuation(
    val mapper: CalorieTrackerSearchViewStateMapper,
    val state: CalorieTrackerState.Loaded
) {
    suspend fun invokeSuspend(entry: EntryState) {
        // Its dishId keys the logging info lookup below.
        val itemToRemove = entry.dishPortion
        // The info argument is null when there is no manual search or when that search holds no
        // entry for this dishId.
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList(
                itemToRemove,
                CalorieTrackerLoggingSource.DISH_SEARCH,
                // Search info of the dish from the manual search, if there was one
                state.searchState.manualSearch?.loggingInfoById?.get(itemToRemove.dishId)
            )
        )
    }

}

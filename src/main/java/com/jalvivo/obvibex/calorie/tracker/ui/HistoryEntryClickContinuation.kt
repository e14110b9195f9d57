/*
 * Turns a click on one of today's history entries into an OpenDishPortionDetails action in
 * edit-history mode and dispatches it. The click's label is used as the entry id in the loaded
 * reducer state. The entry's dish and serving are then resolved, and a portion is built from its
 * consumed kcal.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import app.calorietracker.domain.createPortion

class HistoryEntryClickContinuation(
    private val reducerState: CalorieTrackerState.Loaded,
    private val mapper: CalorieTrackerScreenDependencies,
) {

    suspend operator fun invoke(state: CalorieTrackerViewState.HistoryEntryClick) {
        val historyEntryId = state.label
        // Takes the first entry whose id equals the label. If none matches, nothing is dispatched.
        reducerState.todayHistoryEntries
            .find { it.id == historyEntryId }
            ?.let { historyEntry ->
                val dish = reducerState.dishes.getValue(historyEntry.dishId)
                val serving = reducerState.servings[historyEntry.servingId]
                val action = CalorieTrackerAction.OpenDishPortionDetails(
                    type = EditMealType.EDIT_HISTORY,
                    portion = createPortion(historyEntry.amountConsumed.kcal, dish, serving),
                    historyId = historyEntryId,
                    loggingType = CalorieTrackerLoggingType.NONE,
                    fromExpandedCart = false,
                )

                mapper.actionDispatcher.dispatch(action)
            }
    }
}

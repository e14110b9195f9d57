/*
 * Opens portion details for a clicked search dish by dispatching OpenDishPortionDetails with no
 * serving type. The logging type comes from the click state, or else from the manual search entry
 * stored under the dish's id.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import logging.Logger

suspend fun CalorieTrackerSearchItemMapper.dishClicked(
    state: CalorieTrackerSearchViewState.DishClicked,
    calorieTrackerState: CalorieTrackerState.Loaded,
    isFromEditDash: Boolean,
) {
    val (portion, editMealType, providedLoggingType) = state

    val loggingType = providedLoggingType
        ?: calorieTrackerState.searchState.manualSearchState?.entries?.get(portion.dishId)?.loggingType
        ?: run {
            Logger.error("loggingType can not be null")
            return
        }

    actionDispatcher.dispatch(
        CalorieTrackerAction.OpenDishPortionDetails(
            source = editMealType,
            portion = portion,
            servingType = null,
            loggingType = loggingType,
            isFromEditDash = isFromEditDash,
        )
    )
}

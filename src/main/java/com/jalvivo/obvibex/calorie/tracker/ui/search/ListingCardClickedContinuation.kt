/*
 * Sends a listing card tap to the Content state's editMeal callback as a ListingCardClicked event
 * for adding the portion to logging.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import app.calorietracker.domain.DishPortion
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import kotlinx.coroutines.CoroutineScope

class ListingCardClickedContinuation(
    val state: CalorieTrackerSearchViewState,
    val dishPortion: DishPortion,
    val mealType: Int
) {
    /**
     * The edit type is always ADD_TO_LOGGING here, and a non-Content state throws
     * ClassCastException.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        (state as CalorieTrackerSearchViewState.Content).editMeal.callback(
            CalorieTrackerSearchViewState.ListingCardClicked(
                dishPortion,
                EditMealType.ADD_TO_LOGGING,
                mealType.loggingTypeFromBlockId()
            )
        )
    }

}

/*
 * Sends an add tap to the Content state's addClick callback as an AddClicked event with the
 * portion, the converted meal type and the entry id.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import app.calorietracker.domain.DishPortion
import kotlinx.coroutines.CoroutineScope

class AddClickedContinuation(
    val state: CalorieTrackerSearchViewState,
    val dishPortion: DishPortion,
    val mealType: Int,
    val entryId: Int
) {
    /**
     * Only a Content state works here; any other variant throws ClassCastException.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        (state as CalorieTrackerSearchViewState.Content).addClick.callback(
            CalorieTrackerSearchViewState.AddClicked(
                dishPortion,
                mealType.loggingTypeFromBlockId(),
                entryId
            )
        )
    }

}

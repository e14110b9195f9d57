/*
 * Forwards an add request for a dish portion, with its converted logging type and quantity, to the
 * loaded state's add handler.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import app.calorietracker.domain.CalorieTrackerDishPortion

suspend fun addClickedEffect(
    state: CalorieTrackerSearchViewState,
    item: CalorieTrackerDishPortion,
    loggingTypeId: Int,
    quantity: Int,
) {
    // Precondition: state must be Loaded, otherwise the cast throws.
    val onAddClicked = (state as CalorieTrackerSearchViewState.Loaded).onAddClicked
    val type = loggingTypeId.toLoggingType()
    onAddClicked.action(CalorieTrackerSearchViewState.AddClicked(item, type, quantity))
}

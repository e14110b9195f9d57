/*
 * Opens a dish portion from a listing card by passing it to the loaded state's handler, together
 * with a fixed ADD_TO_LOGGING edit source and the converted logging type.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import app.calorietracker.domain.CalorieTrackerDishPortion

suspend fun listingCardClickedEffect(
    state: CalorieTrackerSearchViewState,
    item: CalorieTrackerDishPortion,
    loggingTypeId: Int,
) {
    val onListingCardClicked = (state as CalorieTrackerSearchViewState.Loaded).onListingCardClicked
    val source = EditMealType.ADD_TO_LOGGING
    val type = loggingTypeId.toLoggingType()
    onListingCardClicked.action(
        CalorieTrackerSearchViewState.ListingCardClicked(item, source, type)
    )
}

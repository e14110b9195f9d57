/*
 * Turns an add-dish click on a search result into two dispatched actions, in order: a
 * SearchResultAdded event, then an AddDishToLoggingList action tagged with the dish-search source.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

suspend fun CalorieTrackerSearchItemMapper.addDishToLoggingList(
    state: CalorieTrackerSearchViewState.AddDishClicked,
) {
    // Destructuring is positional, so it relies on AddDishClicked declaring portion, loggingType
    // and loggingPosition in this order.
    val (portion, loggingType, loggingPosition) = state

    actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.SearchResultAdded)
    actionDispatcher.dispatch(
        CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList(
            portion = portion,
            source = CalorieTrackerLoggingSource.DISH_SEARCH,
            loggingType = loggingType,
            loggingPosition = loggingPosition,
        )
    )
}

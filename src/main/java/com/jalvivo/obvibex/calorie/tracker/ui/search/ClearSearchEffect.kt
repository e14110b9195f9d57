/*
 * Clears the search by sending an empty query to the loaded state's query handler.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

suspend fun clearSearchEffect(state: CalorieTrackerSearchViewState) {
    (state as CalorieTrackerSearchViewState.Loaded).onQueryChange.action("")
}

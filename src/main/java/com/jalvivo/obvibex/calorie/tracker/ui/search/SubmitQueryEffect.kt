/*
 * Passes the submitted query unchanged to the same query handler that clearing the search uses.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

suspend fun submitQueryEffect(
    state: CalorieTrackerSearchViewState,
    submittedQuery: String,
) {
    (state as CalorieTrackerSearchViewState.Loaded).onQueryChange.action(submittedQuery)
}

/*
 * Resets the local query text to empty, but only when the loaded content type is Empty.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

suspend fun clearQueryEffect(
    state: CalorieTrackerSearchViewState,
    query: MutableState<String>,
) {
    if ((state as CalorieTrackerSearchViewState.Loaded).contentType is CalorieTrackerSearchViewState.ContentType.Empty) query.value = ""
}

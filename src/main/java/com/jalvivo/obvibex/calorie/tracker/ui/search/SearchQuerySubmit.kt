/*
 * Clears the loading flag, then sends the query through sendAiSummarySearch on the owner's
 * editDetailsClick; the flag is already false if sending throws.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import actions.sendAiSummarySearch
import androidx.compose.runtime.MutableState
import app.pelvalor.EditState

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun searchQuerySubmit(
    owner: EditState.Loaded,
    query: String,
    loadingState: MutableState<Boolean>
) {
    loadingState.value = false
    owner.editDetailsClick.sendAiSummarySearch(query)
}

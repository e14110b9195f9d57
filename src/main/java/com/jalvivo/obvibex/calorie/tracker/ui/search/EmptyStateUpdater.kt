/*
 * Keeps isLoading equal to whether results are empty, and sets showEmptyHint once results appear
 * while isLoading was still true.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun emptyStateUpdater(
    viewState: CalorieTrackerSearchViewState.Loaded,
    isLoading: MutableState<Boolean>,
    showEmptyHint: MutableState<Boolean>
) {
    val isEmpty = viewState.results.isEmpty()
    if (isLoading.value && !isEmpty) {
        showEmptyHint.value = true
    }
    isLoading.value = isEmpty
}

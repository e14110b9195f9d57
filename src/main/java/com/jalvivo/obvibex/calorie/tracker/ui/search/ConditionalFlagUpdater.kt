/*
 * Calls onAutoShow and sets the visible flag only when enabled, not loading and not yet visible;
 * in every other case showFlag alone decides whether visibility is cleared.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.runtime.MutableState

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun conditionalFlagUpdater(
    enabled: Boolean,
    viewState: CalorieTrackerSearchViewState.Loaded,
    showFlag: Boolean,
    loadingState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>
) {
    if (!enabled || loadingState.value || visibleState.value) {
        if (showFlag) {
            visibleState.value = false
        }
    } else {
        viewState.onAutoShow()
        visibleState.value = true
    }
}

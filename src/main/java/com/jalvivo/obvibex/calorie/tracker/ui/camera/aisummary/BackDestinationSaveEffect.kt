package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import zu.sendAutoSaveEvent

/**
 * Sends the current back navigation destination on the loaded state's back destination flow.
 */
internal suspend fun BackDestinationSaveEffect(
    state: CalorieTrackerAiSummaryViewState,
    backNavigationDestination: MutableState<CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination>
) {
    // Throws ClassCastException unless state is Loaded. It sends the destination held at call
    // time; later changes are not sent.
    sendAutoSaveEvent(
        (state as CalorieTrackerAiSummaryViewState.Loaded).backDestinationFlow,
        backNavigationDestination.value
    )
}

/*
 * Sets flag to false and passes false to submitFeedbackLoadedEvent. It then sends the
 * destination's current value to submitFeedbackEvent.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState

internal suspend fun LoadSummaryEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
    destination: MutableState<BackNavigationDestination>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackLoadedEvent.action(false)
    // The cast on the line above smart-casts state to Loaded, so no second cast is needed here.
    state.submitFeedbackEvent.action(destination.value)
}

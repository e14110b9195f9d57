/*
 * Takes the same steps as LoadSummaryEffect: flag is set to false, false goes to
 * submitFeedbackLoadedEvent, then the destination is submitted.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState

internal suspend fun ResetAndSendDestinationEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
    destination: MutableState<BackNavigationDestination>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackLoadedEvent.action(false)
    // destination.value is read only at this point, after the first two steps.
    state.submitFeedbackEvent.action(destination.value)
}

/*
 * Sets flag to false, passes true to submitFeedbackLoadedEvent, and then sends the current
 * destination to goToNextTrackingScreenEvent.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState

internal suspend fun ShowAndSendDestinationEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
    destination: MutableState<BackNavigationDestination>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackLoadedEvent.action(true)
    // Unlike LoadSummaryEffect, the destination goes to goToNextTrackingScreenEvent rather than
    // submitFeedbackEvent, and the loaded event above gets true.
    state.goToNextTrackingScreenEvent.action(destination.value)
}

/*
 * Sends the destination's current value to submitFeedbackEvent and changes no flag or loaded
 * event. state must be Loaded, or the cast throws ClassCastException.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState

internal suspend fun SubmitFeedbackEffect(
    state: CalorieTrackerAiSummaryViewState,
    destination: MutableState<BackNavigationDestination>,
) {
    (state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackEvent.action(destination.value)
}

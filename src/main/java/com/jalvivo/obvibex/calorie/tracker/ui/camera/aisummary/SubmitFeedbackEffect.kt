package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun SubmitFeedbackEffect(
    state: CalorieTrackerAiSummaryViewState,
    destination: MutableState<BackNavigationDestination>,
) {
    // State must be Loaded or the cast throws; the destination is read when this runs.
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackEvent, destination.value)
}

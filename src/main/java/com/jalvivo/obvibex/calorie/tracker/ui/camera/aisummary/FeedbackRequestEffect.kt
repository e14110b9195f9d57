package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun FeedbackRequestEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    // Flag is already false if the cast then throws for a non-Loaded state.
    flag.value = false
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).feedbackRequestLoadedEvent, false)
}

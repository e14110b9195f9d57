package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun ClearQuestionEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    // Same steps as FeedbackRequestEffect: flag off, then false for feedback-request.
    flag.value = false
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).feedbackRequestLoadedEvent, false)
}

package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun ShowQuestionEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    flag.value = false
    // The one effect here that sends the feedback-request event with true.
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).feedbackRequestLoadedEvent, true)
}

/*
 * Sets flag to false and passes false to feedbackRequestLoadedEvent, the same two steps, in the
 * same order, as ClearQuestionEffect.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState

internal suspend fun FeedbackRequestEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).feedbackRequestLoadedEvent.action(false)
}

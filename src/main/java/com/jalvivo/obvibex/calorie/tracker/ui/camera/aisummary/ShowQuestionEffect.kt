/*
 * Sets flag to false and passes true to feedbackRequestLoadedEvent, which is the opposite value
 * from ClearQuestionEffect.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState

internal suspend fun ShowQuestionEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).feedbackRequestLoadedEvent.action(true)
}

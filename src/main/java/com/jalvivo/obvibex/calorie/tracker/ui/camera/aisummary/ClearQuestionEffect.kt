/*
 * Sets flag to false, then passes false to the action of feedbackRequestLoadedEvent. The cast
 * throws ClassCastException unless state is Loaded.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState

internal suspend fun ClearQuestionEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).feedbackRequestLoadedEvent.action(false)
}

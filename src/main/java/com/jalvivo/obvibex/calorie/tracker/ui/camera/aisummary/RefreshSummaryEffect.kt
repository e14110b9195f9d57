/*
 * Sets flag to false and passes false to refreshSummaryLoadedEvent. The cast throws
 * ClassCastException if state is not Loaded.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState

internal suspend fun RefreshSummaryEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    flag.value = false
    (state as CalorieTrackerAiSummaryViewState.Loaded).refreshSummaryLoadedEvent.action(false)
}

package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun RefreshSummaryEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
) {
    // Cleared before the send; state must be Loaded or the cast throws.
    flag.value = false
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).refreshSummaryLoadedEvent, false)
}

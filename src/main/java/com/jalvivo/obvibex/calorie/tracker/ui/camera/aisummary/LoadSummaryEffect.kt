package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun LoadSummaryEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
    destination: MutableState<BackNavigationDestination>,
) {
    flag.value = false
    // Cast fails for a non-Loaded state after the flag is already false.
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackLoadedEvent, false)
    // Runs after the first send returns; reads destination at that moment.
    AiSummaryEventSender.send(state.submitFeedbackEvent, destination.value)
}

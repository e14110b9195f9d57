package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import androidx.compose.runtime.MutableState
import zu.AiSummaryEventSender

internal suspend fun ShowAndSendDestinationEffect(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>,
    destination: MutableState<BackNavigationDestination>,
) {
    flag.value = false
    // Loaded event goes out with true, then next-screen with the current destination.
    AiSummaryEventSender.send((state as CalorieTrackerAiSummaryViewState.Loaded).submitFeedbackLoadedEvent, true)
    AiSummaryEventSender.send(state.goToNextTrackingScreenEvent, destination.value)
}

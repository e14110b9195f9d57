package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded
import events.AiSummaryEventSender

private suspend fun CollectDishChooser(state: CalorieTrackerAiSummaryViewState) {
    // The state must be Loaded; otherwise the cast throws before any event is sent.
    val dishChooser = (state as Loaded).dishChooser
    AiSummaryEventSender.send(dishChooser)
}

package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import zu.sendTriggeredEvent

/**
 * Sends the triggered event on the loaded state's reminder flow.
 */
internal suspend fun ReminderEffect(state: CalorieTrackerAiSummaryViewState) {
    // Throws ClassCastException unless state is Loaded; callers must check first.
    sendTriggeredEvent((state as CalorieTrackerAiSummaryViewState.Loaded).reminderFlow)
}

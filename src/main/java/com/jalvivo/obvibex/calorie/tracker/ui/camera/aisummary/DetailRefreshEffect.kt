package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import zu.sendTriggeredEvent

/**
 * Sends the triggered event on the loaded state's detail flow.
 */
internal suspend fun DetailRefreshEffect(state: CalorieTrackerAiSummaryViewState) {
    // Throws ClassCastException unless state is Loaded; callers must check first.
    sendTriggeredEvent((state as CalorieTrackerAiSummaryViewState.Loaded).detailFlow)
}

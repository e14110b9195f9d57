/*
 * Runs the info alerts action of a loaded state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded

private suspend fun CollectInfoAlerts(state: CalorieTrackerAiSummaryViewState) {
    // The cast throws unless the state is Loaded.
    val infoAlerts = (state as Loaded).infoAlerts
    infoAlerts.action()
}

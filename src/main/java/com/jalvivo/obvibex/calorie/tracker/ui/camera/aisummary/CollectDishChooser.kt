/*
 * Runs the dish chooser action of a loaded state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded

private suspend fun CollectDishChooser(state: CalorieTrackerAiSummaryViewState) {
    // The cast throws unless the state is Loaded.
    val dishChooser = (state as Loaded).dishChooser
    dishChooser.action()
}

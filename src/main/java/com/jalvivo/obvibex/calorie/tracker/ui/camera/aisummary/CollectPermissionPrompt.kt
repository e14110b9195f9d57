/*
 * Runs the permission prompt action of a loaded state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded

private suspend fun CollectPermissionPrompt(state: CalorieTrackerAiSummaryViewState) {
    // The cast throws unless the state is Loaded.
    val permissionPrompt = (state as Loaded).permissionPrompt
    permissionPrompt.action()
}

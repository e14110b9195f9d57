/*
 * Sends the text on the loaded state's primaryFlow; the cast throws for any other state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import zu.send

internal class ShowPrimaryEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val text: String,
) {
    suspend operator fun invoke() {
        (state as CalorieTrackerAiSummaryViewState.Loaded).primaryFlow.send(text)
    }
}

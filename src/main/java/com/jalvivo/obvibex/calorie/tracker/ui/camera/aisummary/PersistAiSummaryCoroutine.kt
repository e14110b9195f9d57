/*
 * Sends the Loaded state's shouldSave value through its actionFlow; the cast throws for any other
 * state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import kotlinx.coroutines.CoroutineScope
import uiactions.send

@Suppress("NOTHING_TO_INLINE", "UnusedReceiverParameter")
private suspend inline fun CoroutineScope.persistAiSummaryCoroutine(state: CalorieTrackerAiSummaryViewState) {
    (state as CalorieTrackerAiSummaryViewState.Loaded).apply {
        actionFlow.send(shouldSave)
    }
}

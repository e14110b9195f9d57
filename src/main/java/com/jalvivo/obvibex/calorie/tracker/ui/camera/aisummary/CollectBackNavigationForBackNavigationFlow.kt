/*
 * Sends the back-navigation destination held in the flag to the loaded state's back-navigation
 * flow through the event sender.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded
import events.AiSummaryEventSender

private suspend fun CollectBackNavigationForBackNavigationFlow(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Loaded.BackNavigationDestination>
) {
    // The cast throws ClassCastException unless the state is Loaded.
    val backNavigationFlow = (state as Loaded).backNavigationFlow
    // Reads the destination once, at call time.
    val value = flag.value
    AiSummaryEventSender.sendWithValue(backNavigationFlow, value)
}

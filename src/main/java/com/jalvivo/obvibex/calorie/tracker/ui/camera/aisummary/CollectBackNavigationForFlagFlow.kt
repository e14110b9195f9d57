/*
 * Sends the back-navigation destination held in the flag to the loaded state's flag flow through
 * the event sender.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded
import events.AiSummaryEventSender

private suspend fun CollectBackNavigationForFlagFlow(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Loaded.BackNavigationDestination>
) {
    // The cast throws ClassCastException unless the state is Loaded.
    val flagFlow = (state as Loaded).flagFlow
    val value = flag.value
    AiSummaryEventSender.sendWithValue(flagFlow, value)
}

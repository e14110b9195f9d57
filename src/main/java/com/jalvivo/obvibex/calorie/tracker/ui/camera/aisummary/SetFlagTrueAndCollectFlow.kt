/*
 * Sets the local flag to false, then sends true on the loaded state's flow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded
import events.AiSummaryEventSender

private suspend fun SetFlagTrueAndCollectFlow(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>
) {
    // The flag is written before the cast, so the write still happens when the state is not
    // Loaded.
    flag.value = false
    val flow = (state as Loaded).flow
    AiSummaryEventSender.sendWithValue(flow, true)
}

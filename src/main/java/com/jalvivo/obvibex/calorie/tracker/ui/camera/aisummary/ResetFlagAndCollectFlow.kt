/*
 * Clears the local flag, then sends false on the loaded state's flow, so both hold false
 * afterwards.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded
import events.AiSummaryEventSender

private suspend fun ResetFlagAndCollectFlow(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>
) {
    // The flag is cleared before the cast, so it is cleared even when the state is not Loaded.
    flag.value = false
    val flow = (state as Loaded).flow
    AiSummaryEventSender.sendWithValue(flow, false)
}

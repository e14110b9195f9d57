/*
 * Sets the local flag to false, then sends true on the loaded state's reminder flow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded
import events.AiSummaryEventSender

private suspend fun SetFlagTrueAndCollectReminderFlow(
    state: CalorieTrackerAiSummaryViewState,
    flag: MutableState<Boolean>
) {
    // The flag is written before the cast, so the write still happens when the state is not
    // Loaded.
    flag.value = false
    val reminderFlow = (state as Loaded).reminderFlow
    AiSummaryEventSender.sendWithValue(reminderFlow, true)
}

/*
 * Routes the text by the enabled flag. When enabled, it becomes the field's text and goes to
 * typedTextFlow; otherwise it goes only to clearedTextFlow.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import zu.send

internal class ToggleInputEffect(
    private val enabled: Boolean,
    private val text: String,
    private val state: CalorieTrackerAiSummaryViewState,
    private val textState: MutableState<String>,
) {
    suspend operator fun invoke() {
        if (enabled) {
            // Only this branch writes textState.
            textState.value = text
            (state as CalorieTrackerAiSummaryViewState.Loaded).typedTextFlow.send(text)
        } else {
            (state as CalorieTrackerAiSummaryViewState.Loaded).clearedTextFlow.send(text)
        }
    }
}

/*
 * Reads the destination in backNavigation once and sends it through the Loaded state's
 * backNavigationFlow; any state that is not Loaded fails the cast.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import kotlinx.coroutines.CoroutineScope
import uiactions.send

@Suppress("NOTHING_TO_INLINE", "UnusedReceiverParameter")
private suspend inline fun CoroutineScope.navigateBackCoroutine(
	state: CalorieTrackerAiSummaryViewState,
	backNavigation: MutableState<BackNavigationDestination>,
) {
    (state as CalorieTrackerAiSummaryViewState.Loaded).apply {
        // Later changes to backNavigation are not sent.
        backNavigationFlow.send(backNavigation.value)
    }
}

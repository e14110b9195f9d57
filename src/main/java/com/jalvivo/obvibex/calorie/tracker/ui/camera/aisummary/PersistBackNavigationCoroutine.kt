/*
 * Does the same as navigateBackCoroutine: it sends the destination currently in backNavigation
 * through the Loaded state's backNavigationFlow, and any other state fails the cast.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import kotlinx.coroutines.CoroutineScope
import uiactions.send

@Suppress("NOTHING_TO_INLINE", "UnusedReceiverParameter")
private suspend inline fun CoroutineScope.persistBackNavigationCoroutine(
	state: CalorieTrackerAiSummaryViewState,
	backNavigation: MutableState<BackNavigationDestination>,
) {
    (state as CalorieTrackerAiSummaryViewState.Loaded).apply {
        // The value is read once, when the function is called.
        backNavigationFlow.send(backNavigation.value)
    }
}

/*
 * Keeps the item count in listState: chatLabels.f runs only when the Loaded list has grown past
 * the stored count, and listState.d always receives the current size.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE", "UnusedReceiverParameter")
private suspend inline fun CoroutineScope.scrollToLastItemCoroutine(
	state: CalorieTrackerAiSummaryViewState,
	listState: MutableIntState,
	chatLabels: LazyListState,
) {
    (state as CalorieTrackerAiSummaryViewState.Loaded).apply {
        // With 3 stored and 5 items, f gets (5, 0); with 5 stored and 5 items, the call is
        // skipped.
        if (items.size > listState.intValue) {
            chatLabels.f(items.lastIndex + 1, 0)
        }
        listState.d(items.size)
    }
}

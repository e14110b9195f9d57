/*
 * Smoothly scrolls the list to its first item at zero offset, suspending until done.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.foundation.lazy.LazyListState

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun scrollToTopAction(listState: LazyListState) {
    listState.animateScrollToItem(0, 0)
}

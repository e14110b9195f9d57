package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Suspend lambda extracted from CalorieTrackerSearchOldScreen.kt
private suspend fun selectedItemsUpdater(
    items: List<CalorieTrackerSearchViewState.FoodItem>,
    listState: LazyListState,
    resultsState: MutableState<List<CalorieTrackerSearchViewState.FoodItem>>
) {
    // Scroll to the first item that was not shown before
    val index = items.indexOfFirst { resultsState.value.contains(it).not() }
    // -1 means every item was already shown, so the list stays put.
    if (index != -1) {
        listState.animateScrollToItem(index, 0)
    }
    // Saved after scrolling, so the comparison above used the previous list.
    resultsState.value = items
}

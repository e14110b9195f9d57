/*
 * Moves on after an item's amount is entered, working over the loaded items that aren't deleted.
 * With two or more, a neighbour takes focus and the text goes out with enter disabled. Otherwise
 * focus and keyboard are dropped, loading is set and enter is enabled.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import pelvalor.PelvaLorItemProps
import zu.send

internal class SelectNextItemEffect(
    private val state: CalorieTrackerAiSummaryViewState,
    private val text: String,
    private val controller: FocusManager,
    private val clickCallback: SoftwareKeyboardController?,
    private val item: PelvaLorItemProps,
    private val trackers: HashMap<String, FocusRequester>,
    private val loading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val visibleItems = (state as CalorieTrackerAiSummaryViewState.Loaded).items
            .filter { !it.isDeleted }
        if (visibleItems.size > 1) {
            val index = visibleItems.indexOfFirst { it.uniqueId == item.uniqueId }
            // Prefers the item before, else the one after. Of A, B, C, entering B focuses A and
            // entering A focuses B. An unfound item (index -1) focuses the first.
            val resetItem = visibleItems.getOrNull(index - 1) ?: visibleItems.getOrNull(index + 1)
            if (resetItem != null) {
                // Skipped when that item has no uniqueId or no registered requester.
                resetItem.uniqueId?.let { trackers[it]?.requestFocus() }
            }
            state.selectNextFlow.send(
                CalorieTrackerAiSummaryViewState.Loaded.SelectNext(
                    text = text,
                    enterEnabled = false,
                ),
            )
        } else {
            controller.clearFocus(false)
            clickCallback?.hide()
            loading.value = true
            state.selectNextFlow.send(
                CalorieTrackerAiSummaryViewState.Loaded.SelectNext(
                    text = text,
                    enterEnabled = true,
                ),
            )
        }
    }
}

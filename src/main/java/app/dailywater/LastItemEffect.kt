/*
 * Sends the last id in the current selection to the state's nextButtonClicked action.
 */
package app.dailywater

import app.ui.collection.MultiSelectState

internal suspend inline fun LastItemEffect(
    state: DailyWaterViewState.Loaded,
    selectionState: MultiSelectState<Int>
) {
    val item = selectionState.selectedItems.last()
    state.nextButtonClicked.action(item)
}

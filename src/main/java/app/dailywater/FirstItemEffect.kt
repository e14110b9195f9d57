package app.dailywater

import app.ui.collection.MultiSelectState

internal suspend inline fun FirstItemEffect(
    state: DailyWaterViewState.Loaded,
    selectionState: MultiSelectState<Int>
) {
    // Reports the first selected id. first() throws NoSuchElementException when the selection is
    // empty.
    val item = selectionState.selectedItems.first()
    state.backButtonClicked.action(item)
}

package app.dailywater

import app.ui.collection.MultiSelectState

internal suspend inline fun FirstItemEffect(
    state: DailyWaterViewState.Loaded,
    selectionState: MultiSelectState<Int>
) {
    // Reports the first selected id, or null when nothing is selected.
    val item = selectionState.selectedItems.firstOrNull()
    state.backButtonClicked.action(item)
}

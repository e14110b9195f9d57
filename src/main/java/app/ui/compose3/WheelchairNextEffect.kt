/*
 * Forwards the current multi-select selection to the Loaded state's next-button action.
 */
package app.ui.compose3

import preferredactivity.PreferredActivityViewState
import app.ui.collection.MultiSelectState

internal suspend fun WheelchairNextEffect(
    state: PreferredActivityViewState.Loaded,
    multiSelectState: MultiSelectState<Int>,
) {
    state.nextButtonClicked.action(multiSelectState.selectedItems)
}

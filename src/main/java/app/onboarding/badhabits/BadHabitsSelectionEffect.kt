/*
 * Invoked on back click from BadHabitsContent. It hands the currently selected ids to the state's
 * back-button action.
 */
package app.onboarding.badhabits

import app.ui.collection.MultiSelectState

class BadHabitsSelectionEffect(
    private val state: BadHabitsState.Loaded,
    private val selectedItems: MultiSelectState<Int>,
) {
    suspend operator fun invoke() {
        state.backButtonClicked.action(selectedItems.selectedItems)
    }
}

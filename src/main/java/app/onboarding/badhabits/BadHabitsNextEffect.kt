/*
 * When invoked, hands the ids selected so far to the loaded state's next-button action.
 */
package app.onboarding.badhabits

import app.ui.collection.MultiSelectState

class BadHabitsNextEffect(
    private val state: BadHabitsState.Loaded,
    private val selectedItems: MultiSelectState<Int>,
) {
    suspend operator fun invoke() {
        state.nextButtonClicked.action(selectedItems.selectedItems)
    }
}

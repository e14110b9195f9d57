/*
 * Sends the first selected id, in the set's iteration order, to the next action; an empty
 * selection makes first() throw.
 */
package profile.recovery

import app.ui.collection.MultiSelectState

internal class RecoveryTypeSelectEffect(
    private val viewState: RecoveryTypeViewState.LoadedState,
    private val selectedIds: MultiSelectState<Int>
) {
    suspend operator fun invoke() {
        viewState.next.action(selectedIds.selectedItems.first())
    }
}

/*
 * Sends the first selected event to nextAction, and first() throws NoSuchElementException when the
 * selection is empty.
 */
package onboarding.specialevent

import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import app.ui.collection.MultiSelectState

internal suspend fun SpecialEventSecondEffect(
    state: SpecialEventScreenState.InProgress,
    selectionState: MultiSelectState<SpecialEvent>
) {
    state.nextAction.action(selectionState.selectedItems.first())
}

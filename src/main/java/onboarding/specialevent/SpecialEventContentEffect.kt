package onboarding.specialevent

import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import app.ui.collection.MultiSelectState

internal suspend fun SpecialEventContentEffect(
    state: SpecialEventScreenState.InProgress,
    selectionState: MultiSelectState<SpecialEvent>
) {
    // Back reports the last selected item, or null if nothing is selected.
    state.backAction.action(selectionState.selectedItems.lastOrNull())
}

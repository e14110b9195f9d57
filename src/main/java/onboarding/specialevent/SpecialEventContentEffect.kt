package onboarding.specialevent

import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import app.ui.collection.MultiSelectState

internal suspend fun SpecialEventContentEffect(
    state: SpecialEventScreenState.InProgress,
    selectionState: MultiSelectState<SpecialEvent>
) {
    // Back reports the last selected item, so the selection must not be empty here.
    state.backAction.action(selectionState.selectedItems.last())
}

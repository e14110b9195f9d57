package permission.rationale.fullscreen

import qg2.b2_2
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * Hands the global state flow and its mapper to MappedStateViewModel.
 */
class PermissionRationaleViewModel(
    stateFlow: b2_2<GlobalState>,
    mapToState: (GlobalState) -> PermissionRationaleState
) : MappedStateViewModel<GlobalState, PermissionRationaleState>(stateFlow, mapToState)

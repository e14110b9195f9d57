/*
 * Passes the GlobalState flow and the mapToState function to MappedStateViewModel; the screen
 * collects the resulting stateFlow.
 */
package permission.rationale.fullscreen

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class PermissionRationaleViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapToState: (GlobalState) -> PermissionRationaleState
) : MappedStateViewModel<GlobalState, PermissionRationaleState>(stateFlow, mapToState)

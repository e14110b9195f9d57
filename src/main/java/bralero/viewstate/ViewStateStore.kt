/*
 * Exposes BraleRoState as a view model by giving MappedStateViewModel the global state flow and
 * the mapping function.
 */
package bralero.viewstate

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

class ViewStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> BraleRoState,
) : MappedStateViewModel<GlobalState, BraleRoState>(
    stateFlow,
    mapToViewState
)

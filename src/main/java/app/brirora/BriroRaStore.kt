/*
 * Exposes the global state flow as this screen's view state by passing the flow and a mapping
 * function to MappedStateViewModel.
 */
package app.brirora

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class BriroRaStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> BriroRaViewState
) : MappedStateViewModel<GlobalState, BriroRaViewState>(stateFlow, mapToViewState)

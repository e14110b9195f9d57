/*
 * Exposes the details view state as a view model that maps each GlobalState from the flow through
 * the given mapper.
 */
package app.meltato

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class MeltaToDetailsStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> MeltaToDetailsViewState,
) : MappedStateViewModel<GlobalState, MeltaToDetailsViewState>(
    state = stateFlow,
    mapper = mapper,
)

/*
 * Health notice view model that exposes the GlobalState flow, mapped through the given function
 * into DalbeFenViewState.
 */
package app.dalbefen

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class DalbeFenStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> DalbeFenViewState,
) : MappedStateViewModel<GlobalState, DalbeFenViewState>(
    state = stateFlow,
    mapper = mapper,
)

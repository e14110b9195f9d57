/*
 * Exposes screen state by running the given mapper over the global state flow through
 * MappedStateViewModel.
 */
package profile.prosthetics

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

public class ProstheticsTypeViewModel(
    globalState: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> ProstheticsTypeViewState,
) : MappedStateViewModel<GlobalState, ProstheticsTypeViewState>(
    state = globalState,
    mapper = mapToViewState,
)

/*
 * Hands the global state flow and a GlobalState-to-ViewState mapper to MappedStateViewModel, which
 * derives the screen state.
 */
package onboarding.prosthetics

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class EltaLioProstheticsTypeViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ViewState,
) : MappedStateViewModel<GlobalState, ViewState>(
    state = stateFlow,
    mapper = mapper,
)

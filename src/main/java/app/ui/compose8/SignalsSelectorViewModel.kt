/*
 * Passes the global state flow and a GlobalState-to-view-state mapper to MappedStateViewModel, and
 * the screen reads the inherited stateFlow.
 */
package app.ui.compose8

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class SignalsSelectorViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> SignalsSelectorViewState,
) : MappedStateViewModel<GlobalState, SignalsSelectorViewState>(
    state = stateFlow,
    mapper = mapper,
)

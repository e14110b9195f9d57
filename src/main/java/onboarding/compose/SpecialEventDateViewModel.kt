/*
 * Hands the global state flow and a mapper to MappedStateViewModel, whose stateFlow the screen
 * reads as SpecialEventDateViewState.
 */
package onboarding.compose

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class SpecialEventDateViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> SpecialEventDateViewState
) : MappedStateViewModel<GlobalState, SpecialEventDateViewState>(
    state = stateFlow,
    mapper = mapper
)

/*
 * Hands the global state flow to MappedStateViewModel, together with the mapper that turns it into
 * SpecialEventScreenState.
 */
package onboarding.specialevent

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class SpecialEventViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> SpecialEventScreenState
) : MappedStateViewModel<GlobalState, SpecialEventScreenState>(
    stateFlow, mapper
)

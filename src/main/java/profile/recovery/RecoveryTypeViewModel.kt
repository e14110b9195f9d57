/*
 * Hands the global state flow and the mapping function to MappedStateViewModel, whose stateFlow
 * RecoveryTypeScreen collects as view state.
 */
package profile.recovery

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class RecoveryTypeViewModel constructor(
    stateFlow: StateFlow<GlobalState>,
    viewStateReference: (GlobalState) -> RecoveryTypeViewState,
) :
    MappedStateViewModel<GlobalState, RecoveryTypeViewState>(stateFlow, viewStateReference)

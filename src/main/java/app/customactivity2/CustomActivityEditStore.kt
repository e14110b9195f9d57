/*
 * Hands the global state flow and a mapper to MappedStateViewModel, which derives the edit
 * screen's view state from GlobalState.
 */
package app.customactivity2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class CustomActivityEditStore(
    stateFlow: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> CustomActivityEditViewState,
) : MappedStateViewModel<GlobalState, CustomActivityEditViewState>(stateFlow, viewStateMapper)

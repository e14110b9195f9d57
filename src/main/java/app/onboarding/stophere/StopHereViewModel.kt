/*
 * View model that exposes the global state flow as StopHereViewState values by handing both the
 * flow and the given mapper to MappedStateViewModel.
 */
package app.onboarding.stophere

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class StopHereViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> StopHereViewState,
) : MappedStateViewModel<GlobalState, StopHereViewState>(
    state = stateFlow,
    mapper = mapper,
)

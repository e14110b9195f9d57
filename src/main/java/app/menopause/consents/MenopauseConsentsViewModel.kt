/*
 * Exposes the global state as a consents view state by passing the flow and the mapping function
 * to MappedStateViewModel.
 */
package app.menopause.consents

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class MenopauseConsentsViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> MenopauseConsentsViewState,
) : MappedStateViewModel<GlobalState, MenopauseConsentsViewState>(stateFlow, mapToViewState)

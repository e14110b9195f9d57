package fitnesslevel.summary

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the store's global state mapped to this screen's view state.
 */
internal class MappedStateFlow(
    stateFlow: StateFlow<GlobalState>,
    function: (GlobalState) -> SummaryFitnessLevelViewState
) : MappedStateViewModel<GlobalState, SummaryFitnessLevelViewState>(stateFlow, function)

package garmedor

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the screen state, built from the shared GlobalState through the supplied mapper.
 */
class GarmeDorViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> GarmeDorViewState
) : MappedStateViewModel<GlobalState, GarmeDorViewState>(stateFlow, mapper)

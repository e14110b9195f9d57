/*
 * Supplies the global state flow and the mapper to the shared mapped-state view model base.
 */
package app.codelab.stories

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class CodelabStoriesViewModel(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> CodelabStoriesViewState?,
) : MappedStateViewModel<GlobalState, CodelabStoriesViewState?>(
    state = stateFlow,
    mapper = stateMapper,
)

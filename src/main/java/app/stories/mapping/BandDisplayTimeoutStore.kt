/*
 * Connects the global state flow to the display-timeout screen by mapping each GlobalState into a
 * BandDisplayTimeoutViewState.
 */
package app.stories.mapping

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class BandDisplayTimeoutStore(
    globalState: StateFlow<GlobalState>,
    viewState: (GlobalState) -> BandDisplayTimeoutViewState,
) : MappedStateViewModel<GlobalState, BandDisplayTimeoutViewState>(globalState, viewState)

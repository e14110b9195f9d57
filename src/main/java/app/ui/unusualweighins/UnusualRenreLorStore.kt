/*
 * Presents the global state as this screen's view state by handing the state flow and mapping
 * function to MappedStateViewModel.
 */
package app.ui.unusualweighins

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class UnusualRenreLorStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> UnusualRenreLorViewState,
) : MappedStateViewModel<GlobalState, UnusualRenreLorViewState>(stateFlow, mapper)

/*
 * A view model that hands the global state flow and its mapper to MappedStateViewModel, fixed to
 * the debug view state type.
 */
package app.nortetix.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class NorteTixStoreImpl(
  stateFlow: StateFlow<GlobalState>,
  mapper: (GlobalState) -> NorteTixDebugViewState
) : MappedStateViewModel<GlobalState, NorteTixDebugViewState>(stateFlow, mapper)

/*
 * Exposes the global state flow, mapped through the supplied function into CalbeNixViewState, by
 * way of MappedStateViewModel.
 */
package calbenix

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class CalbeNixViewModel(
    stateFlow: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> CalbeNixViewState
) : MappedStateViewModel<GlobalState, CalbeNixViewState>(stateFlow, viewStateMapper)

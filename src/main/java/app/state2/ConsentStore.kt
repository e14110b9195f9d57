/*
 * Wraps the global state flow in a view model that exposes each state converted to
 * BandConsentViewState by the given function.
 */
package app.state2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ConsentStore(
    stateFlow: StateFlow<GlobalState>,
    funConverter: (GlobalState) -> BandConsentViewState,
) : MappedStateViewModel<GlobalState, BandConsentViewState>(
    stateFlow,
    funConverter,
)

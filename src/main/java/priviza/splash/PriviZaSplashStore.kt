/*
 * Wraps the global state flow and a mapping to splash view state in a MappedStateViewModel, adding
 * no behavior of its own.
 */
package priviza.splash

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class PriviZaSplashStore(
    stateFlow: StateFlow<GlobalState>,
    mappedState: (GlobalState) -> PriviZaSplashViewState
) : MappedStateViewModel<GlobalState,PriviZaSplashViewState>(stateFlow, mappedState)

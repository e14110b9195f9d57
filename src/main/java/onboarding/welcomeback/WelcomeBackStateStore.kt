/*
 * Passes the global state flow and a mapper to MappedStateViewModel to produce
 * WelcomeBackViewState.
 */
package onboarding.welcomeback

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class WelcomeBackStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WelcomeBackViewState,
) : MappedStateViewModel<GlobalState, WelcomeBackViewState>(stateFlow, mapper)

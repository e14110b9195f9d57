/*
 * Holds no logic of its own. It passes the global state flow and the mapping function to
 * MappedStateViewModel, whose stateFlow the screen collects.
 */
package app.onboarding.eltalio

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class EltaLioViewModel(
    global: StateFlow<GlobalState>,
    mappedStateViewModel: (GlobalState) -> EltaLioState
) :
    MappedStateViewModel<GlobalState, EltaLioState>(global, mappedStateViewModel)

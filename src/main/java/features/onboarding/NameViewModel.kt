/*
 * View model that exposes the global state flow, turned into a NameViewState by the supplied
 * mapper.
 */
package features.onboarding

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import nameScreen.NameViewState
import kotlinx.coroutines.flow.StateFlow

class NameViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> NameViewState,
) : MappedStateViewModel<GlobalState, NameViewState>(stateFlow, mapper)

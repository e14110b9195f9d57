package profilename

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import nameScreen.NameViewState

/**
 * Exposes each GlobalState emission as the name screen's NameViewState.
 */
class ProfileNameStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> NameViewState,
) : MappedStateViewModel<GlobalState, NameViewState>(stateFlow, mapToViewState)

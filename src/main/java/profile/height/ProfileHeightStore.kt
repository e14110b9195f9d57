package profile.height

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes each GlobalState emission as the height screen's ProfileHeightViewState.
 */
class ProfileHeightStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> ProfileHeightViewState,
) : MappedStateViewModel<GlobalState, ProfileHeightViewState>(stateFlow, mapToViewState)

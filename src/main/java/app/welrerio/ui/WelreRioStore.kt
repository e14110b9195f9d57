/*
 * A view model that passes the global state flow and the view-state mapper to
 * MappedStateViewModel.
 */
package app.welrerio.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WelreRioStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChallengeViewState
) : MappedStateViewModel<GlobalState, ChallengeViewState>(stateFlow, mapper)

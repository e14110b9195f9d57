/*
 * Exposes the global state flow as TalreLioViewState by applying the supplied mapping function.
 */
package app.onboarding.talrelio

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class TalreLioViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> TalreLioViewState
) : MappedStateViewModel<GlobalState, TalreLioViewState>(stateFlow, mapToViewState)

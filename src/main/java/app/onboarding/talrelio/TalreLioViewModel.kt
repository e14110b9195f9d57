package app.onboarding.talrelio

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Hands the global state flow and mapper to MappedStateViewModel unchanged.
 */
class TalreLioViewModel(
    stateFlow: b2_2<GlobalState>,
    mapToViewState: (GlobalState) -> TalreLioViewState
) : MappedStateViewModel<GlobalState, TalreLioViewState>(stateFlow, mapToViewState)

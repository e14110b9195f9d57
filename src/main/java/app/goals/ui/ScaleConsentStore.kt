package app.goals.ui

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import qg2.b2_2

/**
 * Adds no logic; all behaviour comes from MappedStateViewModel with these types.
 */
internal class ScaleConsentStore(
    state: b2_2<GlobalState>,
    mapState: (currentState: GlobalState) -> ScaleConsentViewState
) : MappedStateViewModel<GlobalState, ScaleConsentViewState>(state, mapState)
